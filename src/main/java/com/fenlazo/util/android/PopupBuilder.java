/*
 * Builds an AlertDialog from a title and a message, shows it, and returns it.
 * FenlaZoApplication.getPopupBuilder supplies the shared instance, and a subclass can be installed
 * there instead.
 */
package com.fenlazo.util.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.fenlazo.ring.common.logging.Log;

import app.ui.dialog.listener.PopupButtonListener;

public class PopupBuilder {

    public Dialog buildAndShow(final String title, final String message, final String button, final Context context, final Activity activity) {
        Log.d("Creating and showing standard popup based on AlertDialog.Builder");
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(message);
        // Without an activity the dialog has no button, and the button label is not used.
        if (null != activity) {
            alert.setPositiveButton(button, new PopupButtonListener(activity));
        }
        return alert.show();
    }
}
