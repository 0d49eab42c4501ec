/*
 * Wraps a call to the static HomeBaseConnectHotspotActivity.recheckSsid for one captured activity
 * as a Runnable, so the recheck can be handed to anything that runs Runnables later.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public final class HomeBaseHotspotRunnable implements Runnable {
    public final int mode;
    public final HomeBaseConnectHotspotActivity activity;

    public HomeBaseHotspotRunnable(HomeBaseConnectHotspotActivity homeBaseConnectHotspotActivity, int i) {
        this.mode = i;
        this.activity = homeBaseConnectHotspotActivity;
    }

    @Override
    public final void run() {
        HomeBaseConnectHotspotActivity.recheckSsid(this.activity);
    }
}
