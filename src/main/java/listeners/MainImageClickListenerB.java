package listeners;

import android.content.Intent;
import android.view.View;

import com.valranix.livefootballtv.MainActivity;
import com.valranix.livefootballtv.eplbtnActivity;
import com.valranix.livefootballtv.fifa1Activity;
import com.valranix.livefootballtv.lag1Activity;

/**
 * Opens the screen of a home tile: index 0 to 2 stand for Premier League, Ligue 1 and FIFA.
 */
public class MainImageClickListenerB implements View.OnClickListener {

    private static final Class<?>[] SCREENS = {eplbtnActivity.class, lag1Activity.class, fifa1Activity.class};

    private final MainActivity activity;
    private final int index;

    public MainImageClickListenerB(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SCREENS[index]));
    }
}
