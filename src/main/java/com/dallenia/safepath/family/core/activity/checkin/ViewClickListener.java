/*
 * A click listener shared by two check-in buttons, chosen by type at construction.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final CheckInActivity activity;

    public ViewClickListener(CheckInActivity checkInActivity, int i) {
        this.type = i;
        this.activity = checkInActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the map style handler; any other value runs the check-in click handler.
        switch (this.type) {
            case 0:
                CheckInActivity.onMapStyleButtonClicked(this.activity, view);
                return;
            default:
                CheckInActivity.onCheckInClicked(this.activity, view);
                return;
        }
    }
}
