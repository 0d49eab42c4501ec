/*
 * Forwards clicks on the network-limits list screen to NetworkLimitsListActivity's static
 * handlers, one per limit kind, picked by the id set at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.view.View;

public final /* synthetic */ class NetworkLimitsListClickListener implements View.OnClickListener {
    public final /* synthetic */ int id;
    public final /* synthetic */ NetworkLimitsListActivity activity;

    public /* synthetic */ NetworkLimitsListClickListener(NetworkLimitsListActivity networkLimitsListActivity, int i) {
        this.id = i;
        this.activity = networkLimitsListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        NetworkLimitsListActivity networkLimitsListActivity = this.activity;
        switch (i) {
            case 0:
                NetworkLimitsListActivity.onDataLimitClick(networkLimitsListActivity, view);
                return;
            case 1:
                NetworkLimitsListActivity.onTextLimitClick(networkLimitsListActivity, view);
                return;
            // Id 0 calls the data handler and id 1 the text handler; every other id, including 2,
            // falls through to the call handler.
            default:
                NetworkLimitsListActivity.onCallLimitClick(networkLimitsListActivity, view);
                return;
        }
    }
}
