/*
 * Routes a click to one of five SetBedTimeSummaryActivity handlers, picked by the action code
 * given at construction, so one listener class can be attached to several views.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import android.view.View;

public final class BedTimeSummaryClickListener implements View.OnClickListener {
    public final int action;
    public final SetBedTimeSummaryActivity activity;
    public BedTimeSummaryClickListener(SetBedTimeSummaryActivity setBedTimeSummaryActivity, int i) {
        this.action = i;
        this.activity = setBedTimeSummaryActivity;
    }
    @Override
    public final void onClick(View view) {
        int i = this.action;
        SetBedTimeSummaryActivity setBedTimeSummaryActivity = this.activity;
        // Codes 0 to 3 map to weeknight details, weeknight switch, continue and weekend section;
        // any other code, for example 4 or -1, opens the weekend details handler.
        switch (i) {
            case 0:
                SetBedTimeSummaryActivity.onWeeknightDetailsClick(setBedTimeSummaryActivity, view);
                return;
            case 1:
                SetBedTimeSummaryActivity.onWeeknightSwitchClick(setBedTimeSummaryActivity, view);
                return;
            case 2:
                SetBedTimeSummaryActivity.onContinueButtonClick(setBedTimeSummaryActivity, view);
                return;
            case 3:
                SetBedTimeSummaryActivity.onWeekendSectionClick(setBedTimeSummaryActivity, view);
                return;
            default:
                SetBedTimeSummaryActivity.onWeekendDetailsClick(setBedTimeSummaryActivity, view);
                return;
        }
    }
}
