/*
 * One OnCheckedChangeListener class serves six PushNotificationSettingsActivity switches. actionId
 * 0 to 4 pick the matching initSwitches handler, and any other id picks the sixth. Each handler
 * receives the activity, the toggled button and its new checked state.
 */
package com.dallenia.safepath.family.core.activity.settings;

import android.widget.CompoundButton;

public final class PushNotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final PushNotificationSettingsActivity activity;

    public PushNotificationCheckedListener(PushNotificationSettingsActivity pushNotificationSettingsActivity, int i) {
        this.actionId = i;
        this.activity = pushNotificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.actionId;
        PushNotificationSettingsActivity pushNotificationSettingsActivity = this.activity;
        switch (i) {
            case 0:
                PushNotificationSettingsActivity.initSwitches$lambda$0(pushNotificationSettingsActivity, compoundButton, z);
                return;
            case 1:
                PushNotificationSettingsActivity.initSwitches$lambda$1(pushNotificationSettingsActivity, compoundButton, z);
                return;
            case 2:
                PushNotificationSettingsActivity.initSwitches$lambda$2(pushNotificationSettingsActivity, compoundButton, z);
                return;
            case 3:
                PushNotificationSettingsActivity.initSwitches$lambda$3(pushNotificationSettingsActivity, compoundButton, z);
                return;
            case 4:
                PushNotificationSettingsActivity.initSwitches$lambda$4(pushNotificationSettingsActivity, compoundButton, z);
                return;
            // Ids outside 0 to 4, such as 5 or -1, all go to the sixth handler.
            default:
                PushNotificationSettingsActivity.initSwitches$lambda$5(pushNotificationSettingsActivity, compoundButton, z);
                return;
        }
    }
}
