/*
 * Routes a dialog button callback to the activity's positive, neutral or negative handler,
 * according to the action code given at construction.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import kotlin.jvm.functions.Function1;

public final class SafeZoneDialogCallback implements Function1 {
    public final SafeZoneManagementActivity activity;

    /**
     * 0 selects positive, 1 neutral, and any other value negative.
     */
    public final int action;

    public SafeZoneDialogCallback(SafeZoneManagementActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) dialog;
        switch (this.action) {
            case 0:
                return SafeZoneManagementActivity.onDialogPositive(this.activity, materialDialog);
            case 1:
                return SafeZoneManagementActivity.onDialogNeutral(this.activity, materialDialog);
            default:
                return SafeZoneManagementActivity.onDialogNegative(this.activity, materialDialog);
        }
    }
}
