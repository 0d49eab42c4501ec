package app.ui.dialog.listener;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of the popup that the Popup activity shows: it closes the popup and ends the
 * activity that holds it.
 */
public class PopupButtonListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public PopupButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
