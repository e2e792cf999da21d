package com.valranix.livefootballtv;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listeners.ExitDialogClickListener;
import listeners.MainAdRetryTask;
import listeners.MainImageClickListenerA;
import listeners.MainImageClickListenerB;
import listeners.MainSdkInitListener;

/**
 * Home screen: it hides the action bar, wires the image tiles and asks for confirmation before
 * exiting.
 */
public class MainActivity extends AppCompatActivity implements MaxAdListener {



    /**
     * The load callbacks below dereference this field, so it must be assigned before any load
     * result arrives.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Runs the load retries, so that onDestroy can cancel them.
     */
    private final Handler handler = new Handler();
    public static final int defaultIndex=0;
    /**
     * Counts consecutive load failures and resets to 0 on a successful load.
     */
    public int retryCount = 0;

    // Lets the exit dialog run the default back behaviour of this activity
    public static void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog= new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("Football Live TV HD 2022");
        alertDialog.setMessage("Are you sure you want to exit?");
        alertDialog.setIcon(R.drawable.pslicon);
        // Not cancelable, so only the two buttons close the dialog. "No" has no listener and only
        // dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.setNegativeButton(android.R.string.no, null);
        alertDialog.setPositiveButton(android.R.string.yes,new ExitDialogClickListener(this));
        AlertDialog diag = alertDialog.create();
        diag.show();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AudienceNetworkAds.initialize(this);
        // The provider is set before initializeSdk runs.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new MainSdkInitListener(this));



  ActionBar actionBar=getSupportActionBar();
        // Throws NullPointerException here if the theme provides no action bar.
        Objects.requireNonNull(actionBar).hide();


        //image click listener
        ImageView imgf= findViewById(R.id.imgf);
        // Each tile gets listener type A or B and an index. A is used with 0 to 3 and B with 0 to
        // 2.
        imgf.setOnClickListener(new MainImageClickListenerA(this,0));

        //image click listener 2
        ImageView img= findViewById(R.id.img);
        img.setOnClickListener(new MainImageClickListenerB(this,0));

        //image click listener 3
        ImageView img1= findViewById(R.id.img1);
        img1.setOnClickListener(new MainImageClickListenerA(this, 1));

        //image click listener 4
        ImageView img2= findViewById(R.id.img2);
        img2.setOnClickListener(new MainImageClickListenerB(this, 1));

        //image click listener 5
        ImageView img3= findViewById(R.id.img3);
        img3.setOnClickListener(new MainImageClickListenerA(this, 2));

        //image click listener 6
        ImageView img5= findViewById(R.id.img5);
        img5.setOnClickListener(new MainImageClickListenerB(this, 2));

        //image click listener 7
        ImageView img7= findViewById(R.id.img7);
        img7.setOnClickListener(new MainImageClickListenerA(this, 3));

    }

    @Override
    public void onDestroy() {
        // Cancels the pending retries and releases the interstitial with this screen.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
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
        // The delay is 2^min(6, retryCount) seconds, so retry 1 waits 2 s, retry 2 waits 4 s, and
        // retry 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        handler.postDelayed( new MainAdRetryTask(this), delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad.


        Log.d("ad", "FAiled to display ad");
        // Reloads at once without backoff, and retryCount is unchanged.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * Does nothing, so closing a shown interstitial does not trigger another load.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {}

    /**
     * super.onBackPressed can only be reached from inside this class. This wrapper bypasses the
     * override above, which would otherwise open the dialog again.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }


}
