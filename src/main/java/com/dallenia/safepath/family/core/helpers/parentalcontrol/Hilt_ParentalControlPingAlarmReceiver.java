/*
 * Broadcast receiver base that injects its dependencies into itself on the first onReceive and
 * then defers to the session receiver's handling. Injection runs under double-checked locking, so
 * concurrent first deliveries inject exactly once per instance.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public abstract class Hilt_ParentalControlPingAlarmReceiver extends BaseSessionBroadcastReceiver {
    /**
     * volatile makes a true value written inside the lock visible to the unsynchronized first
     * check.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                // The second check stops a thread that waited for the lock from injecting again
                // after another thread finished.
                if (!this.injected) {
                    ((ApplicationComponent) (ParentalControlCallback) ComposeUpdater.getComponent(context)).injectParentalControlReceiver((ParentalControlPingAlarmReceiver) this);
                    // The flag is set only after injection returns, so a failing injection leaves
                    // it false and the next delivery retries.
                    this.injected = true;
                }
            }
        }
        // The superclass runs on every delivery, after injection, so it can rely on injected
        // fields.
        super.onReceive(context, intent);
    }
}
