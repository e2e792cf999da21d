/*
 * Writes the new ad into the activity's public interstitialAd field, where MainAdRetryTask later
 * reloads it. It passes the activity as both context and listener, so MainActivity implements
 * MaxAdListener and the load result lands in its own ad callbacks. Any earlier value of the field
 * is replaced.
 */
package listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valranix.livefootballtv.MainActivity;

/**
 * The home screen's SDK initialization listener: once the SDK is initialized it creates the
 * interstitial, with the home screen as its listener, and loads it.
 */
public class MainSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    private final MainActivity activity;

    public MainSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        activity.interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity);
        activity.interstitialAd.setListener(activity);
        activity.interstitialAd.loadAd();
    }
}
