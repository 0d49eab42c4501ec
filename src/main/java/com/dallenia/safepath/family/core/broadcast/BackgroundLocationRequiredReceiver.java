/*
 * On every broadcast, cancels the notification tagged "b" with id 1. It fetches the location
 * permission handler from the application component once and reuses it after that; the handler's
 * own context supplies the notification manager.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.location.LocationPermissionHandler;

public class BackgroundLocationRequiredReceiver extends BaseBroadcastReceiver {

    /**
     * Volatile so the unlocked first check sees a handler written by another thread; the second
     * check under the lock stops two threads from both fetching it.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public LocationPermissionHandler locationService;

    public final void ensureLocationService(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    locationService = (LocationPermissionHandler) ((ApplicationComponent) (BackgroundLocationRequiredReceiverEntryPoint) ComposeUpdater.getEntryPoint(
                            context
                    )).locationPermissionHandlerProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureLocationService(context, intent);

        CheckUtils.getNotificationManager(locationService.context).cancel("b", 1);
    }
}
