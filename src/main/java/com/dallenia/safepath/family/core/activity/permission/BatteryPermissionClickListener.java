/*
 * Routes a click to one of two static handlers on BatteryPermissionSetupActivity, passing the
 * stored activity and the clicked view: classId 0 calls onChangeNowClick and any other value calls
 * onSkipClick.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.view.View;

public final class BatteryPermissionClickListener implements View.OnClickListener {
    // Selects which button action this listener dispatches to.
    public final int classId;
    public final BatteryPermissionSetupActivity activity;

    public BatteryPermissionClickListener(BatteryPermissionSetupActivity batteryPermissionSetupActivity, int i) {
        this.classId = i;
        this.activity = batteryPermissionSetupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BatteryPermissionSetupActivity batteryPermissionSetupActivity = this.activity;
        switch (i) {
            case 0:
                BatteryPermissionSetupActivity.onChangeNowClick(batteryPermissionSetupActivity, view);
                return;
            // Every nonzero classId lands here, not just 1, so classId 5 or -1 also runs the skip
            // handler.
            default:
                BatteryPermissionSetupActivity.onSkipClick(batteryPermissionSetupActivity, view);
                return;
        }
    }
}
