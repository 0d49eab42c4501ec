package com.dallenia.safepath.family.core.dialog;

import android.content.DialogInterface;

import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.main.MainDialogCallback;

/**
 * The dismiss listener of the battery optimization dialogs: kind 0 is the main dialog, kind 1
 * the "never" confirmation dialog. Either way the dialog chain goes on with the helper's
 * cleanup listener, the way PromptDispatcher runs LocationPermissionHost's: MainActivity sets a
 * MainDialogCallback there (kind 1 = the service dialogs or the tooltips, kind 0 = the rate app
 * dialog). The "never" button clears the main dialog's dismiss listener before closing it, so the
 * chain then goes on once, from the confirmation dialog's dismissal.
 * GUESS: the original listener's body is not in the sources.
 */
public final class BatteryDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BatteryOptimizationDialogHelper helper;
    public final int kind;

    public BatteryDialogDismissListener(BatteryOptimizationDialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CleanUpListener listener = helper.cleanupListener;
        if (listener instanceof MainDialogCallback) {
            MainDialogCallback callback = (MainDialogCallback) listener;
            if (callback.kind == 0) {
                MainActivity.showRateAppDialogIfNeeded(callback.activity);
            } else {
                MainActivity.checkServiceDialogsOrTooltips(callback.activity);
            }
        }
    }
}
