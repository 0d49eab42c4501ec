/*
 * A single OnClickListener class serving two click handlers of TimeLimitsSinglePlatformActivity,
 * picked by classId, each receiving the activity and the clicked view.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import android.view.View;

public final class TimeLimitsClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked
    public final int classId;
    public final TimeLimitsSinglePlatformActivity activity;

    public TimeLimitsClickListener(TimeLimitsSinglePlatformActivity timeLimitsSinglePlatformActivity, int classId) {
        this.classId = classId;
        this.activity = timeLimitsSinglePlatformActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.classId;
        TimeLimitsSinglePlatformActivity timeLimitsSinglePlatformActivity = this.activity;
        // classId 0 goes to the first handler; every other value, negative ones included, goes to
        // the second handler.
        switch (id) {
            case 0:
                TimeLimitsSinglePlatformActivity.bindViews$lambda$2$lambda$1$lambda$0(timeLimitsSinglePlatformActivity, view);
                return;
            default:
                TimeLimitsSinglePlatformActivity.bindViews$lambda$5$lambda$4(timeLimitsSinglePlatformActivity, view);
                return;
        }
    }
}
