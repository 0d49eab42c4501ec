/*
 * Owns one transparent progress dialog created for the given activity and shows or hides it on
 * request.
 */
package com.att.securefamilyplus.helpers;

import android.app.Activity;
import android.app.Dialog;

import com.dallenia.safepath.family.core.dialog.TransparentProgressDialog;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DialogHolder {
    public final TransparentProgressDialog dialog;

    public DialogHolder(Activity activity) {
        NullChecks.checkParameterIsNotNull(activity, "context");
        this.dialog = new TransparentProgressDialog(activity);
    }

    /**
     * isShowing is checked before show and dismiss, so repeating a call with the same value does
     * nothing instead of acting on the dialog again.
     */
    public final void setVisible(boolean z) {
        Dialog current = this.dialog;
        if (z) {
            if (!current.isShowing()) {
                current.show();
            }
        } else if (current.isShowing()) {
            current.dismiss();
        }
    }
}
