/*
 * Swaps in its own table and nothing else. This SCREENS hides the parent's, and the lookup runs
 * before the protected constructor, so an index outside 0 to 2 throws while the listener is built.
 */
package listeners;

import com.valranix.livefootballtv.MainActivity;
import com.valranix.livefootballtv.eplbtnActivity;
import com.valranix.livefootballtv.fifa1Activity;
import com.valranix.livefootballtv.lag1Activity;

/**
 * Opens the screen of a home tile: index 0 to 2 stand for Premier League, Ligue 1 and FIFA.
 */
public class MainImageClickListenerB extends MainImageClickListenerA {

    private static final Class<?>[] SCREENS = {eplbtnActivity.class, lag1Activity.class, fifa1Activity.class};

    public MainImageClickListenerB(MainActivity activity, int index) {
        super(activity, SCREENS[index]);
    }
}
