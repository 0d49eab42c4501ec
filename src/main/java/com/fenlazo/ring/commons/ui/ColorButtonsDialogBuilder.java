package com.fenlazo.ring.commons.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Helper that allows custom color for AlertDialog Buttons.
 */
public class ColorButtonsDialogBuilder extends AlertDialog.Builder {
    /**
     * 0 means "not set": the button keeps its default text color. Any other value is applied as a
     * color int.
     */
    public int positiveButtonColor = 0;
    public int negativeButtonColor = 0;
    public int neutralButtonColor = 0;

    public ColorButtonsDialogBuilder(Activity activity) {
        super(activity);
    }

    /**
     * A missing button or a color of 0 leaves the button unchanged.
     */
    public final void setButtonTextColor(AlertDialog dialog, int whichButton, int color) {
        Button button = dialog.getButton(whichButton);
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }

    @Override
    public AlertDialog create() {
        // Colors can only be applied once the dialog's buttons exist, so the dialog returned by
        // super.create() has its content created before they are set.
        AlertDialog dialog = super.create();
        dialog.create();
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE, positiveButtonColor);
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEGATIVE, negativeButtonColor);
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEUTRAL, neutralButtonColor);
        return dialog;
    }
}
