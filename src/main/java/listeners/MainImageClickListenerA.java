/*
 * Resolves the target activity class once, when the listener is built, and each click starts that
 * class with an explicit Intent from the home activity. The protected constructor takes a class
 * directly, which lets MainImageClickListenerB supply its own table and still reuse onClick.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.valranix.livefootballtv.MainActivity;
import com.valranix.livefootballtv.SerieAActivity;
import com.valranix.livefootballtv.bund1Activity;
import com.valranix.livefootballtv.fifa1Activity;
import com.valranix.livefootballtv.laligabtnActivity;

/**
 * Opens the screen of a home tile: index 0 to 3 stand for FIFA, La Liga, Bundesliga and Serie A.
 */
public class MainImageClickListenerA implements View.OnClickListener {

    private static final Class<?>[] SCREENS = {fifa1Activity.class, laligabtnActivity.class, bund1Activity.class, SerieAActivity.class};

    private final MainActivity activity;
    private final Class<?> screen;

    public MainImageClickListenerA(MainActivity activity, int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException while the listener is
        // built, not on click.
        this(activity, SCREENS[index]);
    }

    protected MainImageClickListenerA(MainActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, screen));
    }
}
