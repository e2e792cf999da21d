/*
 * Checks every single-page screen in three ways. The WebView must load the league URL with
 * JavaScript on and a client set, Back must walk the page history before finishing, and Up must
 * name the expected parent. SerieAActivity is the only page whose parent row names MainActivity
 * rather than a picker.
 */
package com.valranix.livefootballtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pages() {
        // Each league value must equal the URL path that its class passes to EplActivity; for
        // example, BundeslagActivity's URL ends in /bundesliga/.
        return Arrays.asList(new Object[][] {
                {EplActivity.class, "premier-league", eplbtnActivity.class},
                {LaLigaActivity.class, "la-liga", laligabtnActivity.class},
                {Ligue1Activity.class, "ligue-1", lag1Activity.class},
                {BundeslagActivity.class, "bundesliga", bund1Activity.class},
                {FifaActivity.class, "fifa-world-cup", fifa1Activity.class},
                {SerieAActivity.class, "serie-a", MainActivity.class},
        });
    }

    private final Class<? extends Activity> page;
    private final String league;
    private final Class<? extends Activity> parent;

    public PageTest(Class<? extends Activity> page, String league, Class<? extends Activity> parent) {
        this.page = page;
        this.league = league;
        this.parent = parent;
    }

    @Test
    public void loadsTheLeaguePageWithJavaScriptKeepingLinksInside() {
        Activity activity = Robolectric.setupActivity(page);
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow records the exact loadUrl argument, so the trailing slash must match as well.
        assertEquals("https://www.streams.example/" + league + "/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // This shows only that some client is set, not what type it is.
        assertNotNull(webView.getWebViewClient());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Activity activity = Robolectric.setupActivity(page);
        WebView webView = activity.findViewById(R.id.webview);
        // A link followed inside the page.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        // Two entries make canGoBack true. The first Back must call goBack once and keep the page
        // open. The second Back must find no earlier entry and fall through to
        // super.onBackPressed, which finishes the activity.
        shadowOf(webView).pushEntryToHistory("https://www.streams.example/" + league + "/live/");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upReturnsToTheScreenThatOpenedIt() {
        PickerTest.assertUpReturnsTo(page, parent);
    }
}
