/*
 * Answers every banner callback with one debug line under the tag Banner and takes no other
 * action, so no callback reloads, hides or retries the banner. The per-screen listener classes
 * extend it without overrides, so they all log identically.
 */
package listeners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Banner listener of the league screens. The banner shows itself, so each callback is only logged.
 */
public class EplBannerAdListener implements MaxAdViewAdListener {

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Log.d("Banner", "onAdLoaded");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Only the ad unit id joins the message; error is never read, so a null error is accepted.
        Log.d("Banner", "onAdLoadFailed: " + adUnitId);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.d("Banner", "onAdDisplayed");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Log.d("Banner", "onAdDisplayFailed");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.d("Banner", "onAdClicked");
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.d("Banner", "onAdHidden");
    }
}
