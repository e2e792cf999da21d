/*
 * Shows a screen whose three buttons each open LaLigaActivity, with a banner ad and an
 * interstitial ad on it. Once AppLovin reports that it is initialized, the banner is attached to
 * the bottom of the content root and loaded. 3000 ms later the interstitial is created with this
 * activity as its listener. The interstitial callbacks show a ready ad, retry failed loads with a
 * growing delay, and reload after a failed display. onDestroy clears the handler's pending work
 * and destroys both ads.
 */
package com.valranix.livefootballtv;

import android.content.Context;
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
import com.safedk.android.utils.Logger;

import java.util.concurrent.TimeUnit;

import listeners.LaLigaBannerAdListener;

/**
 * Acts as its own MaxAdListener, so the interstitial's load and display events arrive at the
 * methods below, while the banner reports to a separate listener object.
 */
public class laligabtnActivity extends AppCompatActivity implements MaxAdListener {

    /**
     * Stays null until the AppLovin init callback builds it, which is why onDestroy checks it
     * before destroying it.
     */
    public MaxAdView bannerAd;
    /**
     * Stays null until the runnable posted in the init callback runs, 3000 ms after
     * initialization.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed interstitial start and the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();
    /**
     * Counts interstitial load failures since the last successful load: it starts at 0, is raised
     * in onAdLoadFailed and reset in onAdLoaded, and sets the retry delay.
     */
    public int retryCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laligabtn);
        AudienceNetworkAds.initialize(this);
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Both ads are built only inside this callback, so nothing is requested before the SDK
        // reports that it is initialized.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                bannerAd = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", laligabtnActivity.this );
                bannerAd.setListener( new LaLigaBannerAdListener() );

                // Full screen width, banner height, pinned to the bottom
                int totalWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( totalWidth, heightPx, Gravity.BOTTOM );
                bannerAd.setLayoutParams( params);
                bannerAd.setBackgroundColor( Color.WHITE );

                // The banner becomes the last child of the content root and is drawn over the
                // inflated layout, so it covers the layout's bottom edge instead of shrinking it.
                ViewGroup rootView = findViewById( android.R.id.content );
                rootView.addView( bannerAd );
                // Load the ad
                bannerAd.loadAd();

                // Add a delay before fetching the interstitial ad
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("Delaystart", "run: LOading ad");
                        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", laligabtnActivity.this);
                        interstitialAd.setListener(laligabtnActivity.this);
                        interstitialAd.loadAd();
                    }
                }, 3000);

            }
        });
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle("Football Live TV HD");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Buttons epl1, epl2 and epl3 each get their own listener, and all three start
        // LaLigaActivity in the same way.
        Button btn = findViewById(R.id.epl1);
        btn.setOnClickListener(new View.OnClickListener() {
            // Logs the call before starting the activity
            private void startActivityWithLog(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(laligabtnActivity.this, LaLigaActivity.class);
                startActivityWithLog(laligabtnActivity.this, intent);
            }
        });
        Button btn2 = findViewById(R.id.epl2);
        btn2.setOnClickListener(new View.OnClickListener() {
            // Logs the call before starting the activity
            private void startActivityWithLog(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(laligabtnActivity.this, LaLigaActivity.class);
                startActivityWithLog(laligabtnActivity.this, intent);
            }
        });
        Button btn3 = findViewById(R.id.epl3);
        btn3.setOnClickListener(new View.OnClickListener() {
            // Logs the call before starting the activity
            private void startActivityWithLog(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(laligabtnActivity.this, LaLigaActivity.class);
                startActivityWithLog(laligabtnActivity.this, intent);
            }
        });


    }

    @Override
    public final void onDestroy() {
        // Cancels the pending interstitial start and retries, and releases the ads with this screen.
        handler.removeCallbacksAndMessages(null);
        // Either ad can still be null if the screen closes before SDK initialization or before the
        // 3000 ms delay has passed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * On a successful interstitial load, the ad is shown at once if isReady confirms it. The
     * failure count is then cleared, so the next failure waits 2 s again.
     */
    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        retryCount = 0;
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {}

    @Override
    public final void onAdDisplayed(final MaxAd ad) {}

    @Override
    public final void onAdHidden(final MaxAd ad) {}

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Incrementing first means the first failure waits 2 s, not 1 s.
        retryCount++;
        // Exponential backoff: 2^n seconds, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // Example: retryCount 1 gives 2^1 = 2 s = 2000 ms, and 3 gives 8000 ms. At 7 or more the
        // exponent stays at 6, giving 64000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("AgainadLoadRequest", "run: LOading ad");
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    /**
     * A failed display reloads at once, with no delay, and leaves retryCount unchanged.
     */
    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        Log.d("ad", "FAiled to display ad");
        interstitialAd.loadAd();
    }

}
