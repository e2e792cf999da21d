package com.valranix.livefootballtv;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import java.util.concurrent.TimeUnit;

import listeners.SerieABannerListener;

/**
 * League screen: a WebView page plus a bottom banner and an interstitial, both started only once
 * the SDK is initialized.
 */
public class SerieAActivity extends AppCompatActivity implements MaxAdListener {

    public WebView webView;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed interstitial start and the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();

    /**
     * Tracks load failures in a row for the backoff. It returns to 0 after any successful load.
     */
    public int retryCount = 0;

    @Override
    public void onBackPressed(){
        // Uses the WebView history before it falls back to closing the activity.
        if(webView.canGoBack()) {
            webView.goBack();
        }
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serie_aactivity);
        AudienceNetworkAds.initialize(this);
        // Has to come before initializeSdk so that initialization uses MAX.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
                // Waits 3000 ms before the interstitial is created, so interstitialAd is null
                // during that time.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.d("Delaystart", "run: LOading ad");
                        createInterstitialAd();

                    }
                }, 3000);

            }
        } );
        // Needs a theme with an action bar, since getSupportActionBar returns null without one.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Football Live TV HD");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView= findViewById(R.id.webview);
        // Setting a WebViewClient keeps link clicks loading in this WebView rather than in a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.streams.example/serie-a/");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

    }

    @Override
    public void onDestroy() {
        // Cancels the pending interstitial start and retries, and releases the ads with this screen.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void createBannerAd()
    {
        bannerAd = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", this );
        bannerAd.setListener(new SerieABannerListener());


        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the banner height.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // FrameLayout params match the FrameLayout content root. Gravity.BOTTOM places the banner
        // over the bottom edge, and the height value is in pixels.
        bannerAd.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );

        // Set a white background color for the banner
        bannerAd.setBackgroundColor( Color.WHITE );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( bannerAd );

        // Load the ad
        bannerAd.loadAd();
    }
    private void createInterstitialAd()
    {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Show the ad if it is ready
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }

        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: 2000, 4000, 8000 ms and so on, holding at
        // 64000 ms from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        handler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                Log.d("AgainadLoadRequest", "run: LOading ad");

                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad.


        Log.d("ad", "FAiled to display ad");
        // The reload happens at once and does not use the backoff or retryCount.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * Empty, so after one interstitial is shown and closed no more are loaded here.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {}


}
