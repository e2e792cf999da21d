// Stand-in for the AppLovin MAX SDK's banner view: a plain view; with no network, a load reports a
// blank ad on the main looper unless the view is destroyed first.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports a load on the next main-looper turn; the SDK requests an ad over the
        // network and may fail.
        handler.post(() -> listener.onAdLoaded(new MaxAd() {}));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
