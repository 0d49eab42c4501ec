/*
 * Serves as the item callback for a list dialog, with mode choosing what a pick does. Mode 0
 * starts the picked activity; any other mode stores the picked text as a contact's selected e-mail
 * and runs an optional action. Both paths dismiss the dialog afterwards.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.dialog.Action;
import com.dallenia.safepath.family.core.holder.ContactAction;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class DebugDialogCallback implements Function3 {
    /**
     * The meaning of primary and secondary depends on mode. For mode 0 they are a list of full
     * activity class names and a Context; otherwise they are a UIContact and an Action.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public DebugDialogCallback(
            int mode,
            Object primary,
            Object secondary
    ) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(
            Object dialog,
            Object pos,
            Object text
    ) {
        switch (mode) {
            // mode 0: launch the picked activity; otherwise: store the picked contact e-mail
            case 0: {
                List<String> activities = (List<String>) primary;
                Context context = (Context) secondary;
                com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) dialog;
                Integer i = (Integer) pos;

                String query = ((CharSequence) text).toString();
                // Example: picking MainActivity matches com.example.ui.MainActivity, but picking
                // Activity does not, because the match needs a dot before the text. If nothing
                // matches, no activity starts, but the dialog is still dismissed.
                for (String activity : activities) {
                    // The picked text must equal the whole class name or its last segment, and
                    // only the first such activity is started.
                    if (activity.equals(query) || activity.endsWith("." + query)) {
                        Intent intent = new Intent();
                        intent.setClassName(context.getPackageName(), activity);
                        context.startActivity(intent);
                        break;
                    }
                }
                materialDialog.dismiss();
            }
            return null;
            default: {
                UIContact uiContact = (UIContact) primary;
                Action action = (Action) secondary;
                com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) dialog;
                // The picked position is cast but not used; matching goes by text only.
                Integer i = (Integer) pos;

                uiContact.setSelectedEmail(((CharSequence) text).toString());
                // The action is optional; when one is given, it must be a ContactAction or the
                // cast fails.
                if (action != null) {
                    ((ContactAction) action).run();
                }
                materialDialog.dismiss();
            }
            return null;
        }
    }
}
