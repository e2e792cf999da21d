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

import listeners.Ligue1BannerListener;

/**
 * Same layout as the other league screens: a WebView page, a bottom banner and an interstitial,
 * all started from the SDK init callback.
 */
public class Ligue1Activity extends AppCompatActivity implements MaxAdListener {
    public WebView webView;

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed interstitial start and the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();

    /**
     * Holds the number of load failures in a row. A successful load resets it, so the next run of
     * failures starts again at 2 s.
     */
    public int retryCount = 0;

    @Override
    public void onBackPressed(){
        // Back steps through pages opened in the WebView before it finishes the activity.
        if(webView.canGoBack()) {
            webView.goBack();
        }
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ligue1);
        AudienceNetworkAds.initialize(this);
        // This must be called before initializeSdk so the SDK starts with MAX mediation.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
                // Delays the interstitial by 3000 ms. Until this runs, interstitialAd is null.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.d("Delaystart", "run: LOading ad");
                        createInterstitialAd();

                    }
                }, 3000);
                
            }
        } );

        // getSupportActionBar returns null when the theme has no action bar, so these calls need
        // one.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Football Live TV HD");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView=findViewById(R.id.webview);
        // Keeps navigations inside the WebView instead of handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.streams.example/ligue-1/");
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
        bannerAd.setListener(new Ligue1BannerListener());


        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the banner height.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // The content root is a FrameLayout, which is why FrameLayout params are used.
        // Gravity.BOTTOM overlays the banner at the bottom, and the height is in pixels.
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
        // Worked numbers: failures 1, 3 and 7 wait 2 s, 8 s and 64 s. The exponent is capped at 6,
        // so the wait never exceeds 64000 ms.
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
        // An immediate reload that skips the backoff and does not change retryCount.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * Left empty, so no new interstitial is requested after one is dismissed.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {}


}
