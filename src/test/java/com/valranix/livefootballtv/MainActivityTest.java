/*
 * Drives the home screen with Robolectric: tile visibility and targets, the exit confirmation on
 * Back, and the interstitial's life cycle. The ad tests set the public fields interstitialAd and
 * retryCount, call the ad callbacks directly and move the main looper's clock. retryCount counts
 * failed loads and falls back to 0 after a successful load.
 */
package com.valranix.livefootballtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters: tilesOpenTheirScreens pairs TILES[i] with screens[i], so the two arrays must
     * change together.
     */
    private static final int[] TILES = {R.id.imgf, R.id.img, R.id.img1, R.id.img2, R.id.img3, R.id.img5, R.id.img7};

    /** The start: the launcher opens the home screen with its seven tiles and no action bar. */
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // getActionBar() must return a hidden bar; if there were no bar at all, the null result
        // would throw here.
        assertFalse(activity.getActionBar().isShowing());
        for (int id : TILES) {
            ImageView tile = activity.findViewById(id);
            assertTrue(tile.isShown());
            System.out.println("tile " + activity.getResources().getResourceEntryName(id) + ": " + tile.getContentDescription());
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // fifa1Activity appears twice because tiles imgf and img5 are both expected to open it.
        Class<?>[] screens = {fifa1Activity.class, eplbtnActivity.class, laligabtnActivity.class, lag1Activity.class,
                bund1Activity.class, fifa1Activity.class, SerieAActivity.class};
        for (int i = 0; i < TILES.length; i++) {
            activity.findViewById(TILES[i]).performClick();
            // getNextStartedActivity removes the oldest recorded start, so each click is matched
            // with its own Intent.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
        // The dialog is not cancelable, so Back or an outside touch cannot dismiss it and only a
        // button closes it. No must leave the activity running.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Yes must finish the activity once idle() has run whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceTheSdkIsInitialized() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertNull(activity.interstitialAd);
        // The count is seeded so that its reset can be seen: a single idle() runs the SDK
        // callback, the load and onAdLoaded with no clock advance.
        activity.retryCount = 3;
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        // Loaded (the count is reset) and shown (no longer ready).
        assertEquals(0, activity.retryCount);
        assertFalse(activity.interstitialAd.isReady());
    }

    @Test
    public void failedLoadRetriesWithGrowingDelayUpTo64SecondsUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // First failure: the count becomes 1 and a reload falls due at exactly 2000 ms. At 1999 ms
        // nothing has run; one more millisecond lets the reload succeed and reset the count.
        activity.onAdLoadFailed("YOUR_INTERSTITIAL_AD_UNIT_ID", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, activity.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, activity.retryCount);

        // Seeded at 6, the next failure raises the count to 7, and the reload then waits exactly
        // 64 s, the cap named in the test's name.
        activity.retryCount = 6;
        activity.onAdLoadFailed("YOUR_INTERSTITIAL_AD_UNIT_ID", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(63999));
        assertEquals(7, activity.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, activity.retryCount);

        // Destroying right after a failure must cancel the 2 s retry, so the count stays at 1
        // instead of being reset.
        activity.onAdLoadFailed("YOUR_INTERSTITIAL_AD_UNIT_ID", null);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, activity.retryCount);
    }

    @Test
    public void failedDisplayReloadsAtOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.retryCount = 2;
        // A display failure with null arguments must reload at once: a single idle() without
        // moving the clock already resets the count from 2 to 0.
        activity.onAdDisplayFailed(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.retryCount);
    }
}
