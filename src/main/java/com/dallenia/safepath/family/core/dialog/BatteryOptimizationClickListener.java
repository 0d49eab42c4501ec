/*
 * Handles the three buttons of the battery-optimization dialog held by a
 * BatteryOptimizationDialogHelper, and kind chooses which button this is. Each branch dismisses
 * the helper's main dialog and broadcasts its own analytics event. Kind 0 then asks the helper's
 * manager to request the battery-optimization exemption for the activity. Kind 1 opens a second
 * confirmation dialog, which is built on first use and cached in the helper's secondaryDialog
 * field. The listener reads and writes the helper's fields directly, so it shares that dialog
 * state with the helper and with the actions attached to the secondary dialog.
 */
package com.dallenia.safepath.family.core.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
    public final BatteryOptimizationDialogHelper fragment;
    /**
     * Selects the button: 0 sends the change event, 1 sends the never event, and any other value
     * sends the another-time event.
     */
    public final int kind;

    public BatteryOptimizationClickListener(final BatteryOptimizationDialogHelper fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        BatteryOptimizationDialogHelper fragment = this.fragment;
        switch (kind) {
            case 0:
                com.afollestad.materialdialogs.MaterialDialog dialogToClose = fragment.dialog;
                if (dialogToClose != null) {
                    dialogToClose.dismiss();
                }

                fragment.analytics.broadcastEvent("IgnoreBatteryOptimizationsChangeBtn");
                fragment.manager.requestIgnoreBatteryOptimization(fragment.activity);
                return;
            case 1:
                // The main dialog's dismiss listener is removed before the dialog is dismissed, so
                // this dismissal does not run that listener; the flow carries on in the secondary
                // dialog instead of ending here.
                Dialog mainDialog = fragment.dialog;
                if (mainDialog != null) {
                    mainDialog.setOnDismissListener(null);
                }

                Dialog dialogToDismiss = fragment.dialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }

                fragment.analytics.broadcastEvent("IgnoreBatteryOptimizationsNeverBtn");
                Dialog secondary = fragment.secondaryDialog;
                FragmentActivity fragmentAct = fragment.activity;
                // The secondary dialog is built only when none is cached, so repeated clicks reuse
                // one instance whose buttons and listeners are already attached.
                if (secondary == null) {
                    com.afollestad.materialdialogs.MaterialDialog neverDialog = com.google.android.material.shape.e.y(fragmentAct);
                    neverDialog.title(StringResourceIds.ignore_battery_optimization_never_popup_title, null);
                    neverDialog.message(null, fragmentAct.getString(StringResourceIds.ignore_battery_optimization_never_popup_description, fragmentAct.getString(StringResourceIds.app_name)), null);
                    neverDialog.positiveButton(StringResourceIds.ignore_battery_optimization_never_popup_positive_button, null, new BatteryOptimizationNeverAction(fragment));
                    neverDialog.negativeButton(StringResourceIds.cancel, null, new BatteryOptimizationCancelAction(fragment));

                    // The dialog is stored in the helper before the listeners are attached. The
                    // dismiss listener is then set on the value read back from the helper, which
                    // is this same dialog.
                    fragment.secondaryDialog = neverDialog;
                    neverDialog.setOnShowListener(new BatteryDialogShowListener(fragment, 1));
                    neverDialog = fragment.secondaryDialog;
                    if (neverDialog != null) {
                        neverDialog.setOnDismissListener(new BatteryDialogDismissListener(fragment, 1));
                    }
                }

                // Nothing is shown while the activity is finishing, and a dialog that is already
                // showing is not shown a second time.
                if (!fragmentAct.isFinishing()) {
                    secondary = fragment.secondaryDialog;
                    if ((secondary == null || !secondary.isShowing())) {
                        secondary = fragment.secondaryDialog;
                        if (secondary != null) {
                            secondary.show();
                        }
                    }
                }

                return;
            // Reached for any kind other than 0 or 1. It only closes the main dialog, and the main
            // dialog's dismiss listener stays in place, so it runs as usual.
            default:
                Dialog anotherTimeDialog = fragment.dialog;
                if (anotherTimeDialog != null) {
                    anotherTimeDialog.dismiss();
                }

                fragment.analytics.broadcastEvent("IgnoreBatteryOptimizationsAnotherTimeBtn");
                return;
        }
    }
}
