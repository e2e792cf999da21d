// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not on Maven Central): the
// platform Activity, with its action bar wrapped.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly; androidx's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
