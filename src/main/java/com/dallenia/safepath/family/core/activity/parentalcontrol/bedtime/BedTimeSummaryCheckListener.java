/*
 * Forwards a switch's checked-state change to SetBedTimeSummaryActivity, choosing the weeknight or
 * weekend handler from the action code fixed at construction, so one listener class serves both
 * switches.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import android.widget.CompoundButton;

public final class BedTimeSummaryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SetBedTimeSummaryActivity activity;
    public BedTimeSummaryCheckListener(SetBedTimeSummaryActivity setBedTimeSummaryActivity, int i) {
        this.action = i;
        this.activity = setBedTimeSummaryActivity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.action;
        SetBedTimeSummaryActivity setBedTimeSummaryActivity = this.activity;
        // Only 0 selects the weeknight handler; every other value, such as 1, falls to the weekend
        // handler.
        switch (i) {
            case 0:
                SetBedTimeSummaryActivity.onWeeknightCheckedChange(setBedTimeSummaryActivity, compoundButton, isChecked);
                return;
            default:
                SetBedTimeSummaryActivity.onWeekendCheckedChange(setBedTimeSummaryActivity, compoundButton, isChecked);
                return;
        }
    }
}
