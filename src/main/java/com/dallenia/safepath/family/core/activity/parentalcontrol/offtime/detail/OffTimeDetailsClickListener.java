/*
 * Routes view clicks to one of three static handlers on the stored OffTimeDetailsActivity, chosen
 * by the type given at construction, and passes the clicked view along.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

import android.view.View;

public final class OffTimeDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final OffTimeDetailsActivity activity;

    public OffTimeDetailsClickListener(OffTimeDetailsActivity offTimeDetailsActivity, int type) {
        this.type = type;
        this.activity = offTimeDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        OffTimeDetailsActivity offTimeDetailsActivity = this.activity;
        // Type 0 goes to the positive handler and 1 to the negative one; any other value,
        // negatives included, goes to the neutral handler.
        switch (type) {
            case 0:
                OffTimeDetailsActivity.onPositiveClick(offTimeDetailsActivity, view);
                break;
            case 1:
                OffTimeDetailsActivity.onNegativeClick(offTimeDetailsActivity, view);
                break;
            default:
                OffTimeDetailsActivity.onNeutralClick(offTimeDetailsActivity, view);
                break;
        }
    }
}
