/*
 * Checks each picker: its buttons epl1, epl2 and epl3 must all start the same league page, and Up
 * must lead to MainActivity. assertUpReturnsTo is static and package-private, so PageTest reuses
 * it for the pages.
 */
package com.valranix.livefootballtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class PickerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pickers() {
        return Arrays.asList(new Object[][] {
                {eplbtnActivity.class, EplActivity.class},
                {laligabtnActivity.class, LaLigaActivity.class},
                {lag1Activity.class, Ligue1Activity.class},
                {bund1Activity.class, BundeslagActivity.class},
                {fifa1Activity.class, FifaActivity.class},
        });
    }

    private final Class<? extends Activity> picker;
    private final Class<? extends Activity> page;

    public PickerTest(Class<? extends Activity> picker, Class<? extends Activity> page) {
        this.picker = picker;
        this.page = page;
    }

    @Test
    public void eachButtonOpensTheLeaguePage() {
        Activity activity = Robolectric.setupActivity(picker);
        // Every picker layout needs views with these ids; a missing one makes findViewById return
        // null and the click throw.
        for (int id : new int[] {R.id.epl1, R.id.epl2, R.id.epl3}) {
            activity.findViewById(id).performClick();
            // Each click's Intent is consumed in turn, so the three checks stay independent.
            assertEquals(page.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void upReturnsHome() {
        assertUpReturnsTo(picker, MainActivity.class);
    }

    static void assertUpReturnsTo(Class<? extends Activity> screen, Class<? extends Activity> parent) {
        Activity activity = Robolectric.setupActivity(screen);
        // The platform takes Up (home as up, with a parent in the manifest) and navigates to the
        // parent; Robolectric's host does not finish the screen for it.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // A true result from clickMenuItem only shows that the click was consumed, so the target
        // is read here. getParentActivityIntent returns null when no parent is declared, and that
        // fails with a NullPointerException.
        assertEquals(parent.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }
}
