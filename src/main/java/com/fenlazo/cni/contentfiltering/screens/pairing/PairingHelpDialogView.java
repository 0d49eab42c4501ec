package com.fenlazo.cni.contentfiltering.screens.pairing;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The content of the pairing screen's help dialog: the help text that the screen gives it.
 */
public class PairingHelpDialogView extends FrameLayout {

    public final TextView helpText;

    public PairingHelpDialogView(Context context) {
        super(context);
        helpText = new TextView(context);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        helpText.setPadding(padding, padding / 2, padding, 0);
        addView(helpText);
    }

    public void setData(String text) {
        helpText.setText(text);
    }
}
