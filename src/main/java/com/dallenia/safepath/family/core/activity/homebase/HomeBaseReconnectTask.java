/*
 * Runnable that calls HomeBaseReconnectToWiFiActivity.reconnect on the held activity each time it
 * runs; the run path is the same for any kind value.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public final class HomeBaseReconnectTask implements Runnable {
    public final int kind;
    public final HomeBaseReconnectToWiFiActivity activity;

    public HomeBaseReconnectTask(HomeBaseReconnectToWiFiActivity homeBaseReconnectToWiFiActivity, int i) {
        this.kind = i;
        this.activity = homeBaseReconnectToWiFiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        HomeBaseReconnectToWiFiActivity.reconnect(this.activity);
    }
}
