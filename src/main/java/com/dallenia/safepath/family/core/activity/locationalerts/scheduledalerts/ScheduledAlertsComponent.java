/*
 * Swipe-action callback bound to one of two activities. The scheduled-alerts constructor sets
 * variant 0 and the reward time-limit constructor sets variant 1. Each keeps its activity in the
 * field and passes the same activity to the superclass.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.component.SwipeActionCallback;

public final class ScheduledAlertsComponent extends SwipeActionCallback {
    public final int variant;
    public final BaseSessionActivity activity;

    public ScheduledAlertsComponent(ScheduledAlertsActivity scheduledAlertsActivity) {
        super(scheduledAlertsActivity);
        this.variant = 0;
        this.activity = scheduledAlertsActivity;
    }

    public ScheduledAlertsComponent(EditProfileRewardTimeLimitActivity editProfileRewardTimeLimitActivity) {
        super(editProfileRewardTimeLimitActivity);
        this.variant = 1;
        this.activity = editProfileRewardTimeLimitActivity;
    }
}
