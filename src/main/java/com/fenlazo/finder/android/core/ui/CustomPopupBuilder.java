/*
 * An AlertDialog.Builder whose dialogs close when touched outside and whose resource-id buttons
 * always dismiss the dialog before running the caller's listener. Each of the three button setters
 * wraps the given listener in one that calls dismiss first, and create applies the outside-touch
 * setting to the dialog it builds.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

/**
 * Custom popup builder since we want popups to be cancelled on touch outside by default
 */
public class CustomPopupBuilder extends AlertDialog.Builder {

    public CustomPopupBuilder(Context context) {
        super(context);
    }

    public CustomPopupBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        // The wrapper accepts a null listener, so a button with no listener still closes the
        // dialog.
        return super.setPositiveButton(textId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //dismiss the dialog before calling the listener
                dialog.dismiss();

                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        // Same wrapping as the positive button: dismiss first, then the listener if it is
        // non-null.
        return super.setNegativeButton(textId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //dismiss the dialog before calling the listener
                dialog.dismiss();

                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, final DialogInterface.OnClickListener listener) {
        // Same dismiss-then-listener wrapping for the neutral button.
        return super.setNeutralButton(textId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //dismiss the dialog before calling the listener
                dialog.dismiss();

                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
    }
    @Override
    public AlertDialog create() {
        AlertDialog dlg = super.create();
        // Applied after super.create, so the setting is on the dialog that is returned.
        configureDialog(dlg);
        return dlg;
    }

    private void configureDialog(AlertDialog dlg) {
        dlg.setCanceledOnTouchOutside(true);
    }
}
