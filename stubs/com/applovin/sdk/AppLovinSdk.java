// Stand-in for the AppLovin MAX SDK's entry point (the ad service is not rebuilt here): no network,
// initialization is reported on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Always reports success on the next main-looper turn without contacting a server, unlike
        // the SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    /** Only MAX mediation is stood in for, so the choice changes nothing here. */
    public void setMediationProvider(String provider) {}
}
