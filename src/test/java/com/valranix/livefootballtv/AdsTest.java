/*
 * Runs two lifecycle checks on every screen class that screens() lists. Each screen is built with
 * Robolectric, and the test moves the main looper's clock by hand, so posted and delayed work runs
 * only when the test says. The first check pins the banner's placement and the interstitial's
 * delay. The second checks that destroying the screen cancels the pending interstitial and any
 * load retry.
 */
package com.valranix.livefootballtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The pickers and the pages that have ads: a banner once the SDK is initialized, an interstitial 3000 ms later. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object> screens() {
        // Every listed class must declare public fields bannerAd, interstitialAd and retryCount,
        // because getField finds only public fields and throws NoSuchFieldException otherwise.
        return Arrays.asList(eplbtnActivity.class, laligabtnActivity.class, lag1Activity.class, bund1Activity.class,
                fifa1Activity.class, LaLigaActivity.class, Ligue1Activity.class, SerieAActivity.class);
    }

    private final Class<? extends Activity> screen;

    public AdsTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Test
    public void bannerAfterInitAndInterstitial3000msLater() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Before the looper runs, the content view holds only the layout: the banner must wait for
        // the SDK's initialization callback, which is posted rather than called at once.
        assertEquals(1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();

        MaxAdView banner = (MaxAdView) screen.getField("bannerAd").get(activity);
        // Being the last child of android.R.id.content means the banner was added after the
        // layout.
        assertEquals(banner, content.getChildAt(content.getChildCount() - 1));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height), params.height);
        assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());

        // idle() ran the due tasks without moving the clock. So a null field at 2999 ms and a set
        // field 1 ms later pin the delay at exactly 3000 ms from creation.
        assertNull(screen.getField("interstitialAd").get(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(screen.getField("interstitialAd").get(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        MaxInterstitialAd interstitial = (MaxInterstitialAd) screen.getField("interstitialAd").get(activity);
        assertNotNull(interstitial);
        // In the MaxInterstitialAd used here, isReady is true only between a finished load and
        // showAd, so false means no loaded ad is sitting unshown.
        assertFalse(interstitial.isReady());
    }

    @Test
    public void leavingStopsTheInterstitialAndItsRetries() throws Exception {
        ActivityController<? extends Activity> early = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // setup() runs create, start and resume. Destroying before the 3000 ms mark must drop the
        // delayed creation, so the field is still null 3 s later.
        early.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(screen.getField("interstitialAd").get(early.get()));

        ActivityController<? extends Activity> late = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((MaxAdListener) late.get()).onAdLoadFailed("YOUR_INTERSTITIAL_AD_UNIT_ID", null);
        // The failure is injected with a null error, and the first retry falls due 2 s later. Had
        // the retry run, the reload would succeed and reset retryCount to 0, so a count of 1 shows
        // that destroy removed it.
        late.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, screen.getField("retryCount").get(late.get()));
    }
}
