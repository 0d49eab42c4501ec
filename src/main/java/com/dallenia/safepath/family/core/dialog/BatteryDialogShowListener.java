package com.dallenia.safepath.family.core.dialog;

import android.content.DialogInterface;

import jonathanfinerty.once.Once;

/**
 * The show listener of the battery optimization dialogs: kind 0 is the main dialog
 * (BatteryOptimizationDialogHelper.show), kind 1 the "never" confirmation dialog
 * (BatteryOptimizationClickListener kind 1).
 *
 * Showing a dialog records the time it was last seen, the Once key that
 * BatteryOptimizationHelper.shouldShowBatteryPrompt reads to keep the prompt away for
 * 10 minutes (BatteryPermissionSetupActivity marks the same key when its screen shows).
 * GUESS: the original listener's body is not in the sources; without this mark the dismiss
 * step (MainActivity.checkServiceDialogsOrTooltips) would show the dialog again at once.
 */
public final class BatteryDialogShowListener implements DialogInterface.OnShowListener {
    public final BatteryOptimizationDialogHelper helper;
    public final int kind;

    public BatteryDialogShowListener(BatteryOptimizationDialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Once.markDone("ONCE_REMEMBER_LAST_SEEN_IGNORE_BATTERY_OPTIMIZATIONS_DIALOG");
    }
}
