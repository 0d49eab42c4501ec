/*
 * Click listener for HomeBaseConnectFailedActivity. Kind 0 forwards the click to the static
 * hotspot handler, and any other kind forwards it to the cancel handler, passing the activity and
 * clicked view each time.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.view.View;

public final class HomeBaseClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeBaseConnectFailedActivity activity;

    public HomeBaseClickListener(HomeBaseConnectFailedActivity homeBaseConnectFailedActivity, int kind) {
        this.kind = kind;
        this.activity = homeBaseConnectFailedActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeBaseConnectFailedActivity.onHotspotButtonClicked(activity, view);
                break;
            // Any kind other than 0, not only 1, becomes a cancel click.
            default:
                HomeBaseConnectFailedActivity.onCancelButtonClicked(activity, view);
                break;
        }
    }
}
