/*
 * Routes a click to one of FamilyAlertActivity's static button handlers, chosen by the action code
 * fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.alert;

import android.view.View;

public final class FamilyAlertClickListener implements View.OnClickListener {
    public final int action;
    public final FamilyAlertActivity activity;

    public FamilyAlertClickListener(FamilyAlertActivity familyAlertActivity, int i) {
        this.action = i;
        this.activity = familyAlertActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the primary handler; every other value, negative ones included, goes to
        // the secondary handler.
        switch (this.action) {
            case 0:
                FamilyAlertActivity.onPrimaryButtonClick(this.activity, view);
                return;
            default:
                FamilyAlertActivity.onSecondaryButtonClick(this.activity, view);
                return;
        }
    }
}
