/*
 * Loads one fixed web page into a WebView under an Up-enabled action bar and sends Back through
 * the page's history. The constructors fix layout and url for the object's whole life, and
 * onCreate reads both. A subclass therefore changes the page only by passing a layout and URL up.
 */
package com.valranix.livefootballtv;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one league page in a WebView. The other pages without ads pass their own layout and URL.
 */
public class EplActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it, so onBackPressed assumes onCreate has already run.
     */
    public WebView webView;
    private final int layout;
    private final String url;

    /**
     * Android builds activities through a public no-argument constructor, so each subclass
     * declares its own that calls the protected one.
     */
    public EplActivity() {
        this(R.layout.activity_epl, "https://www.streams.example/premier-league/");
    }

    protected EplActivity(int layout, String url) {
        this.layout = layout;
        this.url = url;
    }

    @Override
    public void onBackPressed(){
        // Goes back through the WebView history first and leaves the activity only when there is
        // no earlier page.
        if(webView.canGoBack()) {
            webView.goBack();
        }
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Football Live TV HD");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView= findViewById(R.id.webview);
        // With a WebViewClient set, link navigation stays inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // WebView leaves JavaScript off by default, so the page's scripts run only because of this
        // line.
        webSettings.setJavaScriptEnabled(true);
    }
}
