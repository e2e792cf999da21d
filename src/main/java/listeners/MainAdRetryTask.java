/*
 * run reloads the existing interstitialAd object rather than making a new one, so that field must
 * already be set, as MainSdkInitListener sets it. The outcome arrives in the activity's ad
 * callbacks.
 */
package listeners;

import android.util.Log;

import com.valranix.livefootballtv.MainActivity;

/**
 * The delayed retry of the home screen's interstitial: it loads interstitialAd again.
 */
public class MainAdRetryTask implements Runnable {

    private final MainActivity activity;

    public MainAdRetryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("AgainadLoadRequest", "run: LOading ad");
        activity.interstitialAd.loadAd();
    }
}
