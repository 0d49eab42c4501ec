/*
 * Adapts one View.OnClickListener type to two static handlers on
 * AlarmsRemindersPermissionExplanationActivity. The activity and the selector are fixed at
 * construction, and each click passes that activity and the clicked view to the handler the
 * selector picks.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

import android.view.View;

/** Routes a click to one of the activity's handlers, chosen by {@code $id}. */
public final class AlarmsRemindersClickDispatcher implements View.OnClickListener {
    public final int $id;
    public final AlarmsRemindersPermissionExplanationActivity activity;

    public AlarmsRemindersClickDispatcher(AlarmsRemindersPermissionExplanationActivity alarmsRemindersPermissionExplanationActivity, int i) {
        this.$id = i;
        this.activity = alarmsRemindersPermissionExplanationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$id;
        AlarmsRemindersPermissionExplanationActivity alarmsRemindersPermissionExplanationActivity = this.activity;
        switch (i) {
            case 0:
                AlarmsRemindersPermissionExplanationActivity.onPrimaryButtonClick(alarmsRemindersPermissionExplanationActivity, view);
                return;
            // Any $id other than 0, not just 1, reaches the secondary handler.
            default:
                AlarmsRemindersPermissionExplanationActivity.onSecondaryButtonClick(alarmsRemindersPermissionExplanationActivity, view);
                return;
        }
    }
}
