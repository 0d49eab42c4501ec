/*
 * Handles a broadcast by fetching the permission manager, location permission handler and time
 * provider once from the application component, then passing control to the base session
 * receiver's onReceive. onReceiveLoggedIn stores an estimated boot time in the time provider's
 * preferences and tells the location handler the current foreground and background permission
 * state. It reads the injected fields, so injection has to finish before the base class is
 * entered.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;
import com.dallenia.safepath.family.core.location.LocationPermissionHandler;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;

public class BootReceiver extends BaseSessionBroadcastReceiver {

    public UtcTimeProvider parentalControlHelper;
    public LocationPermissionHandler locationService;
    public PermissionManager permissionManager;

    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * Double-checked on the volatile flag so concurrent broadcasts fetch the dependencies only
     * once; super.onReceive runs on every call, whether or not this call did the injection.
     */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    ApplicationComponent component = (ApplicationComponent) (BootReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
                    permissionManager = component.getPermissionManager();
                    locationService = (LocationPermissionHandler) component.locationPermissionHandlerProvider.get();
                    parentalControlHelper = (UtcTimeProvider) component.utcTimeProviderProvider.get();
                    initialized = true;
                }
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onReceiveLoggedIn(Context context, Intent intent) {
        UtcTimeProvider timeProvider = parentalControlHelper;
        timeProvider.getClass();
        timber.log.Timber.i("onBootReceived");
        SharedPreferences preferences = timeProvider.preferences;
        // Boot time from the current time minus the time since boot, also minus the stored delta when one is set
        long bootDate = preferences.getLong("X-phonenear-boot-date-delta", 0L) != 0L
                ? timeProvider.currentUtcMillis() - SystemClock.elapsedRealtime() - preferences.getLong("X-phonenear-boot-date-delta", 0L)
                : timeProvider.currentUtcMillis() - SystemClock.elapsedRealtime();
        // Example: 1,000,000 ms now and 300,000 ms since boot gives 700,000; a stored delta of
        // 5,000 gives 695,000. A delta stored as 0 counts as no delta. apply writes the value
        // asynchronously.
        preferences.edit().putLong("X-phonenear-trusted-boot-date", bootDate).apply();

        LocationPermission locationPermission = permissionManager.getLocationPermission();
        // Both permissions are reported on every call, each as exactly one granted or denied call,
        // so the handler gets two calls whatever it already knew.
        if (locationPermission.isForegroundLocationGranted()) {
            locationService.onLocationPermissionGranted();
        } else {
            locationService.onLocationPermissionDenied();
        }
        if (locationPermission.isBackgroundLocationGranted()) {
            locationService.onBackgroundLocationPermissionGranted();
        } else {
            locationService.onBackgroundLocationPermissionDenied(false);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInitialized(context, intent);
    }
}
