/*
 * Dispatches clicks on the network-limits edit screen to NetworkLimitsEditActivity's static
 * callbacks, choosing one by the id fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.view.View;

public final /* synthetic */ class NetworkLimitsEditClickListener implements View.OnClickListener {
    public final /* synthetic */ int id;
    public final /* synthetic */ NetworkLimitsEditActivity activity;

    public /* synthetic */ NetworkLimitsEditClickListener(NetworkLimitsEditActivity networkLimitsEditActivity, int i) {
        this.id = i;
        this.activity = networkLimitsEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        NetworkLimitsEditActivity networkLimitsEditActivity = this.activity;
        switch (i) {
            case 0:
                NetworkLimitsEditActivity.onSaveClickedCallback(networkLimitsEditActivity, view);
                return;
            // Every id other than 0, including 1, reaches onDeleteClickedCallback, so an
            // unexpected id is handled as a delete click rather than ignored.
            default:
                NetworkLimitsEditActivity.onDeleteClickedCallback(networkLimitsEditActivity, view);
                return;
        }
    }
}
