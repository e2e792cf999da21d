/*
 * Shows three buttons that each open BundeslagActivity, and runs ads on top of that screen. Once
 * the AppLovin SDK reports it is ready, a banner is pinned to the bottom of the content and, three
 * seconds later, an interstitial is created. The interstitial shows itself as soon as any load
 * succeeds, and failed loads are retried with growing delays. The pending start and every retry go
 * through one shared handler, so onDestroy can cancel them before it destroys both ads.
 */
package com.valranix.livefootballtv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import listeners.Bund1BannerListener;

public class bund1Activity extends AppCompatActivity implements MaxAdListener {

    /**
     * Stays null until the SDK callback runs createBannerAd, which is why onDestroy checks it
     * first.
     */
    public MaxAdView bannerAd;
    /**
     * Stays null until the delayed start runs; the ad callbacks below use it without a check
     * because only this instance has them as its listener.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed interstitial start and the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();

    /**
     * Counts failed loads in a row; it sets the retry delay and goes back to 0 on a successful
     * load.
     */
    public int retryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bund1);
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // Initialization finishes later, so ads are only requested from this callback and never
        // before the SDK is ready.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
                // Posted on the shared handler so that closing the screen within the three seconds
                // cancels it and no interstitial is created.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.d("Delaystart", "run: LOading ad");
                        createInterstitialAd();

                    }
                }, 3000);
            }
        } );

        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Football Live TV HD 2022");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // All three buttons start the same activity with a plain intent that carries no extras.
        final Button epl1= findViewById(R.id.epl1);
        epl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(bund1Activity.this, BundeslagActivity.class) ;
                startActivity(intent);
            }
        });

        final Button epl2= findViewById(R.id.epl2);
        epl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(bund1Activity.this, BundeslagActivity.class) ;
                startActivity(intent);
            }
        });

        final Button epl3= findViewById(R.id.epl3);
        epl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(bund1Activity.this, BundeslagActivity.class) ;
                startActivity(intent);

            }
        });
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
        bannerAd = new MaxAdView( "YOUR_BUNDESLIGA_BANNER_AD_UNIT_ID", this );
        bannerAd.setListener(new Bund1BannerListener());


        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the banner height.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // The content view is a FrameLayout, so these params with Gravity.BOTTOM place the banner
        // along the bottom edge.
        bannerAd.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );

        // Set a white background color for the banner
        bannerAd.setBackgroundColor( Color.WHITE );

        ViewGroup rootView = findViewById( android.R.id.content );
        // Added after the layout's own views, so the banner draws over whatever sits at the bottom
        // of activity_bund1.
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
            // Each successful load, first or retried, is shown at once rather than kept for later.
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
        // The exponent is capped at 6: retry 1 waits 2 s (2000 ms), retry 3 waits 8 s, and retry 6
        // and later wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        handler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                Log.d("AgainadLoadRequest", "run: LOading ad");

                // The result comes back to onAdLoaded or onAdLoadFailed, so the loop goes on until
                // a load succeeds or onDestroy removes the pending retry.
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad.


        Log.d("ad", "FAiled to display ad");
        // Reloads with no delay; if that load succeeds, onAdLoaded shows the ad again straight
        // away.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {}

}
