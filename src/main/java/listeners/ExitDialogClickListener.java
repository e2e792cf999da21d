/*
 * Holds the home activity and, on any click, passes it to MainActivity.callSuperOnBackPressed;
 * which is ignored, so every button given this listener acts the same.
 */
package listeners;

import android.content.DialogInterface;

import com.valranix.livefootballtv.MainActivity;

/**
 * "Yes" of the exit dialog: leaves the home screen the default way.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.callSuperOnBackPressed(activity);
    }
}
