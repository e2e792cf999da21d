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

import listeners.LaLigaBannerListener;

/**
 * Shows one league page in a WebView with a bottom banner and an interstitial. Both ads are
 * created only after the AppLovin SDK reports it is initialized.
 */
public class LaLigaActivity extends AppCompatActivity implements MaxAdListener {

    public WebView webView;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed interstitial start and the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();

    /**
     * Counts consecutive interstitial load failures to set the retry delay. It goes back to 0 on
     * every successful load.
     */
    public int retryCount = 0;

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
        setContentView(R.layout.activity_laliga);
        AudienceNetworkAds.initialize(this);
        // The mediation provider is set before initializeSdk so that initialization runs for MAX.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
                // The interstitial is created 3000 ms after the banner starts loading, and
                // interstitialAd stays null until then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.d("Delaystart", "run: LOading ad");
                        createInterstitialAd();

                    }
                }, 3000);

            }
        } );

        // Needs a theme with an action bar, because getSupportActionBar returns null otherwise.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Football Live TV HD");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView= findViewById(R.id.webview);
        // With a WebViewClient set, link navigation stays inside this WebView instead of going to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.streams.example/la-liga/");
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
        bannerAd.setListener(new LaLigaBannerListener());


        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the banner height.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // android.R.id.content is a FrameLayout, so FrameLayout params with Gravity.BOTTOM pin the
        // banner over the bottom of the content. getDimensionPixelSize returns pixels.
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
        // The delay is 2^min(6, retryCount) seconds: 1 gives 2000 ms, 2 gives 4000 ms, and 6 or
        // more gives 64000 ms.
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
        // Reloads at once with no backoff and leaves retryCount as it is.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * Nothing reloads here, so once one interstitial has been shown and closed, this activity
     * loads no more.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {}


}
