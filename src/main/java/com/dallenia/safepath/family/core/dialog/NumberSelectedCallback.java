/*
 * Handles a choice made in a contact's list dialog. It receives the dialog, the chosen index and
 * the chosen item's text, and stores that text as the contact's selected number. It then either
 * opens a further choice among the contact's emails or runs the given ContactAction. The dialog is
 * dismissed in both cases.
 */
package com.dallenia.safepath.family.core.dialog;

import android.content.Context;

import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.holder.ContactAction;

public final class NumberSelectedCallback implements kotlin.jvm.functions.Function3 {
    public final Action callback;
    public final UIContact contact;
    public final Context context;

    public NumberSelectedCallback(Context context, UIContact contact, ContactAction callback) {
        this.contact = contact;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int now;
        com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Integer index = (Integer) obj2;
        // The chosen item's text; it becomes the contact's selected number.
        String selectedEmail = ((CharSequence) obj3).toString();
        this.contact.setSelectedNumber(selectedEmail);
        // now is 1 only when there are more than one email. With two emails the contact goes on to
        // pickContactEmail; with one or none the callback runs directly.
        if (this.contact.getEmails().size() > 1) now = 1;
        else now = 0;

        if (now != 0) {
            // The same callback is handed on with the context and contact instead of being run
            // here.
            com.google.firebase.crashlytics.internal.common.g.pickContactEmail(this.context, this.contact, this.callback);
        } else {
            Action action = this.callback;
            // A null callback means nothing runs; the cast holds because the constructor only
            // accepts a ContactAction.
            if (action != null) {
                ((ContactAction) action).run();
            }
        }

        // Dismissed after either branch, including after pickContactEmail returns.
        materialDialog.dismiss();
        return null;
    }
}
