/*
 * Dispatches a click on the hotspot-connection screen to one of two static handlers of
 * HomeBaseConnectHotspotActivity, chosen by the mode fixed when the listener is built.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.view.View;

public final class HomeBaseHotspotClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeBaseConnectHotspotActivity activity;

    public HomeBaseHotspotClickListener(HomeBaseConnectHotspotActivity homeBaseConnectHotspotActivity, int i) {
        this.mode = i;
        this.activity = homeBaseConnectHotspotActivity;
    }

    @Override
    public final void onClick(View v) {
        // Only mode 0 reaches onHelpClick; every other value, not just 1, goes to
        // onCopyPasswordClick.
        switch (this.mode) {
            case 0:
                HomeBaseConnectHotspotActivity.onHelpClick(this.activity, v);
                return;
            default:
                HomeBaseConnectHotspotActivity.onCopyPasswordClick(this.activity, v);
                return;
        }
    }
}
