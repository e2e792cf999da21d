package listeners;

import android.util.Log;

import com.valranix.livefootballtv.MainActivity;

/**
 * The delayed retry of the home screen's interstitial: it loads interstitialAd again.
 */
public class MainAdRetryTask implements Runnable {

    private final MainActivity activity;

    // The home screen posts task 0, the reload, only.
    public MainAdRetryTask(MainActivity activity, int task) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("AgainadLoadRequest", "run: LOading ad");
        activity.interstitialAd.loadAd();
    }
}
