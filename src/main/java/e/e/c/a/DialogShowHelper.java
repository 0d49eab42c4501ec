package e.e.c.a;

import androidx.fragment.app.DialogFragment;

import e.h.a.d.i.i.DialogBuilder;

/**
 * Shows a dialog that a screen has built, adding the one button it names and the id that the
 * screen's dialog callbacks are told.
 */
public final class DialogShowHelper {

    private DialogShowHelper() {
    }

    public static DialogFragment showWithPositiveButton(DialogBuilder builder, int positiveButton, int dialogId) {
        return builder.setPositiveButton(positiveButton).setDialogId(dialogId).show();
    }

    public static DialogFragment showWithNegativeButton(DialogBuilder builder, int negativeButton, int dialogId) {
        return builder.setNegativeButton(negativeButton).setDialogId(dialogId).show();
    }
}
