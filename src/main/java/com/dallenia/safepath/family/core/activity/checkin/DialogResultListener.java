package com.dallenia.safepath.family.core.activity.checkin;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.component.ComponentCallback;
import com.dallenia.safepath.family.core.fragment.permission.PermissionHost;

/**
 * Stores the activity and a type selector. As a location dialog's host the dialog reads kind and
 * target; as a swipe button's callback kind 0 asks the scheduled alerts screen to delete the
 * swiped alert and any other kind hands the row to the reward time limits screen.
 */
public final class DialogResultListener implements PermissionHost, ComponentCallback {
    public final int kind;
    public final BaseSessionActivity target;

    public DialogResultListener(BaseSessionActivity baseSessionActivity, int i) {
        this.kind = i;
        this.target = baseSessionActivity;
    }

    @Override
    public final void onSwipeActionClicked(int position) {
        if (kind == 0) {
            ScheduledAlertsActivity activity = (ScheduledAlertsActivity) target;
            activity.onDeleteClicked(activity.listAdapter.getCurrentList().get(position).getScheduledAlert());
        } else {
            ((EditProfileRewardTimeLimitActivity) target).onSwipeDeleteClicked(position);
        }
    }
}
