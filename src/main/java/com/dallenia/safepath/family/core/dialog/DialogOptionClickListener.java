/*
 * Click handler for one option row of a bottom sheet: it closes the sheet and then runs the
 * option's callback, if one was given.
 */
package com.dallenia.safepath.family.core.dialog;

import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public DialogOptionClickListener(final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final kotlin.jvm.functions.Function0 action, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        kotlin.jvm.functions.Function0 action = this.action;
        // Every kind takes the same path, so kind does not change the behaviour. A null action
        // leaves only the dismissal.
        switch (kind) {
            case 1:
                // The sheet is dismissed before the action runs, so the action starts with the
                // sheet already closing.
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                }

                return;
            default:
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                }

                return;
        }
    }
}
