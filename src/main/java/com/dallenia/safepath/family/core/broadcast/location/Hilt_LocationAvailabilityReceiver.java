/*
 * Fills in the collaborators of a location-availability receiver from the application component on
 * the first broadcast, then passes the broadcast to the base session receiver. Double-checked
 * locking on injectLock with the volatile injected flag makes concurrent first deliveries assign
 * the three fields once. The cast of this to LocationAvailabilityReceiver means only that subclass
 * can extend this class.
 */
package com.dallenia.safepath.family.core.broadcast.location;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.ReceiversManager;

public abstract class Hilt_LocationAvailabilityReceiver extends BaseSessionBroadcastReceiver {

    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    LocationAvailabilityEntryPoint entryPoint =
                            (LocationAvailabilityEntryPoint) ComposeUpdater.getEntryPoint(context);
                    LocationAvailabilityReceiver injectedReceiver = (LocationAvailabilityReceiver) this;
                    ApplicationComponent component =
                            (ApplicationComponent) entryPoint;
                    injectedReceiver.receiversManager =
                            (ReceiversManager) component.receiversManagerProvider.get();
                    injectedReceiver.runtimePermissionsManager =
                            component.createLocationManager();
                    injectedReceiver.deviceService =
                            (DeviceService2) component.deviceService2Provider.get();
                    injected = true;
                }
            }
        }
        // Runs after injection, so the base handling already sees the assigned fields.
        super.onReceive(context, intent);
    }
}
