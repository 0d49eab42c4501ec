/*
 * Handles geofence transition broadcasts from Google Play services location. It drops events the
 * location or price plan gates reject and logs geofencing errors. It then resolves the first
 * triggering geofence and logs connectivity details. Next it builds a GeofenceEvent and checks its
 * sequence, accuracy and bounds. Every event that passes the sequence check ends by starting the
 * refine-location foreground service, and an entry event may first flush the last stored event.
 * injectOnce fills the service fields and then calls super.onReceive.
 */
package com.dallenia.safepath.family.core.geofence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;


import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.data.model.GeofenceEventOrigin;
import com.dallenia.safepath.family.core.data.model.GeofenceEventType;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.services.foreground.GeofenceRefineLocationForegroundService;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class GeofenceTransitionsBroadcastReceiver extends BaseSessionBroadcastReceiver {

    /**
     * Left null by this class itself. injectOnce hands the receiver to injectGeofenceReceiver
     * before super.onReceive runs, and onReceiveLoggedIn uses all four fields.
     */
    public ServiceCallback geofenceService;
    public DeviceService2 deviceService;
    public PricePlanService pricePlanService;
    public DeviceInfoHelper locationFilter;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onReceiveLoggedIn(Context context, Intent intent) {
        // Both gates must pass: location must be shared for this device, and the blocking
        // isDeviceTypeMuted call must return true for its type. If either fails, the event is
        // dropped with one log line.
        Device currentDevice = ((DeviceServiceImpl) deviceService).getOrCreateCurrentDevice();
        if (!locationFilter.isLocationShared(currentDevice)
                || !((Boolean) ((DeviceService3) pricePlanService).isDeviceTypeMuted(currentDevice.getType()).blockingGet()).booleanValue()) {
            timber.log.Timber.i("Geofence event discarded. PricePlan or Location features not allowed.");
            return;
        }

        com.google.android.gms.location.GeofencingEvent errorCheck = com.google.android.gms.location.GeofencingEvent.fromIntent(intent);
        if (errorCheck == null) {
            timber.log.Timber.w("geofence event is null");
            return;
        }

        // -1 means no error. Any other code is turned into a readable message and logged, and
        // handling ends without building an event.
        if (errorCheck.getErrorCode() != -1) {
            String errorMessage;
            switch (errorCheck.getErrorCode()) {
                case 1000:
                    errorMessage = context.getString(StringResourceIds.geofence_not_available);
                    break;
                case 1001:
                    errorMessage = context.getString(StringResourceIds.geofence_too_many_geofences);
                    break;
                case 1002:
                    errorMessage = context.getString(StringResourceIds.geofence_too_many_pending_intents);
                    break;
                default:
                    errorMessage = context.getString(StringResourceIds.geofence_unknown_error);
                    break;
            }
            timber.log.Timber.w("geofence transition error: %s", errorMessage);

            // Only the code mapped to geofence_not_available also sets the BillingDebugUtils flag;
            // the other error codes only log.
            if (errorCheck.getErrorCode() == 1000) {
                BillingDebugUtils.setGeofenceNotAvailable(context, true);
            }

            return;
        }

        // Transition types: 1 = entered, 2 = exited.
        int eventType = errorCheck.getGeofenceTransition();
        // Any other transition value is dropped here, so the code below only sees 1 or 2.
        if (eventType != 1 && eventType != 2) {
            timber.log.Timber.i("Geofence event discarded. Not a valid geofence event.");
            return;
        }

        com.dallenia.safepath.family.shared.data.model.Geofence geofence = null;
        List triggeringGeofences = (List) errorCheck.getTriggeringGeofences();

        // Only the first triggering geofence is looked up, by its request id; any further
        // geofences in the same event are ignored.
        if (triggeringGeofences != null && !triggeringGeofences.isEmpty()) {
            String geofenceId = ((com.google.android.gms.location.Geofence) triggeringGeofences.get(0)).getRequestId();
            geofence = ((GeofenceEventManager) geofenceService).findGeofence(geofenceId);
        }

        Location location = errorCheck.getTriggeringLocation();
        LocationUtils.refreshTimestamp(location);

        // An unknown geofence id and a missing triggering location both end handling silently,
        // with no log line.
        if (geofence == null || location == null) {
            return;
        }
        String transition;
        switch (eventType) {
            case 1:
                transition = context.getString(StringResourceIds.geofence_transition_entered);
                break;
            case 2:
                transition = context.getString(StringResourceIds.geofence_transition_exited);
                break;
            default:
                transition = context.getString(StringResourceIds.geofence_transition_unknown);
        }

        timber.log.Timber.w("%s %s | %s", transition, LogTags.formatForLog(geofence.getName(), "geofence name", 6), LocationUtils.describeLocation(location));

        // Nine values fill the nine placeholders of the log format below, in the same order, so
        // adding a value means extending both the array and the format.
        Object[] connectionInfo = new Object[9];
        connectionInfo[0] = LocationUtils.getLocationMode(context);
        connectionInfo[1] = location.getSpeed();
        WifiManager wifiManager = CheckUtils.getWifiManager(context);
        connectionInfo[2] = wifiManager != null && wifiManager.isWifiEnabled();
        ConnectivityManager connectivityManager = CheckUtils.getConnectivityManager(context);
        Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        NetworkCapabilities networkCapabilities = null;
        if (activeNetwork != null) {
            // A SecurityException is logged and leaves the capabilities null, which the next
            // assignment turns into false.
            try {
                networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            } catch (SecurityException securityException) {
                timber.log.Timber.e(securityException);
            }
        }
        connectionInfo[3] = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        WifiManager levelWifiManager = CheckUtils.getWifiManager(context);
        int wifiLevel = 0;
        if (levelWifiManager != null) {
            int rssi = levelWifiManager.getConnectionInfo().getRssi();
            // calculateSignalLevel with 100 levels gives 0 to 99, which is then clamped to 0..100.
            // Without a Wi-Fi manager, the level stays 0.
            wifiLevel = Math.max(0, Math.min(100, WifiManager.calculateSignalLevel(rssi, 100)));
        }
        connectionInfo[4] = wifiLevel;
        connectionInfo[5] = com.bumptech.glide.c.wifiName(context);
        ConnectivityManager cellularConnectivityManager = CheckUtils.getConnectivityManager(context);
        // The active network is queried a second time, here to test for cellular transport.
        Network cellularNetwork = cellularConnectivityManager != null ? cellularConnectivityManager.getActiveNetwork() : null;
        NetworkCapabilities cellularCapabilities = null;
        if (cellularNetwork != null) {
            try {
                cellularCapabilities = cellularConnectivityManager.getNetworkCapabilities(cellularNetwork);
            } catch (SecurityException securityException) {
                timber.log.Timber.e(securityException);
            }
        }
        connectionInfo[6] = cellularCapabilities != null && cellularCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        TelephonyManager telephonyManager = CheckUtils.getTelephonyManager(context);
        connectionInfo[7] = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        connectionInfo[8] = com.bumptech.glide.c.isCellularConnected(context);
        timber.log.Timber.w("LocationMode: %s | Speed: %s | WifiEnabled:%s | WifiConnect:%s | WifiLevel:%s | WifiSSID:%s | CellularConnected:%s | CellularOperatorName:%s | MobileDataEnabled:%s",
                connectionInfo);

        // Each event gets a random id, and its timestamp comes from the triggering location rather
        // than from when the broadcast arrived.
        String eventId = UUID.randomUUID().toString();
        String geofenceId = geofence.getId();
        String geofenceName = geofence.getName();
        GeofenceEventType type;
        switch (eventType) {
            case 1:
                type = GeofenceEventType.IN;
                break;
            case 2:
                type = GeofenceEventType.OUT;
                break;
            default:
                type = null;
        }
        GeofenceEventOrigin origin = GeofenceEventOrigin.API;
        Date timeStamp = new Date(location.getTime());

        GeofenceEvent event = new GeofenceEvent(eventId, geofenceId, geofenceName, type, origin, location, timeStamp, false);

        // The checks run in this order. A failed sequence check discards the event, while a poor
        // location or an out-of-bounds result hands the event to the refine service for a fresh
        // fix.
        if (ComposeUpdater.isInvalidSequence(event)) {
            timber.log.Timber.i("%s | failed to validate sequence | event discarded", event.toString());
            return;
        }

        if (ComposeUpdater.isLocationInaccurate(location)) {
            timber.log.Timber.w("%s | location is not good enough | requesting a fresh location | location: %s", event.toString(), LocationUtils.describeLocation(location));
            GeofenceRefineLocationForegroundService.Companion.start(context, event);
            return;
        }

        if (ComposeUpdater.isOutOfBounds(event, geofence)) {
            timber.log.Timber.w("%s | failed to validate bounds | requesting a fresh location | location: %s", event.toString(), LocationUtils.describeLocation(location));
            GeofenceRefineLocationForegroundService.Companion.start(context, event);
            return;
        }

        // Reached only after all three checks pass. Both branches end by starting the refine
        // service, and an entry transition may flush the last event first.
        if (eventType == 1) {
            timber.log.Timber.i("%s | IN transition detected | location: %s | requesting a fresh location", event.toString(), LocationUtils.describeLocation(location));
            GeofenceEvent lastGeofenceEvent = RxSchedulers.getLastGeofenceEvent();

            if (lastGeofenceEvent != null) {
                String lastGeofenceId = lastGeofenceEvent.getGeofenceId();
                GeofenceEventType lastEventType = lastGeofenceEvent.getType();

                String currentGeofenceId = event.getGeofenceId();
                GeofenceEventType currentEventType = event.getType();

                // Flush candidates are a last event that was OUT of a different geofence, or IN to
                // the same geofence. Example: last OUT of A with current IN of B qualifies; last
                // OUT of A with current IN of A does not.
                if ((GeofenceEventType.IN.equals(currentEventType) && GeofenceEventType.OUT.equals(lastEventType)
                        && !Objects.equals(currentGeofenceId, lastGeofenceId)) ||
                        (GeofenceEventType.IN.equals(currentEventType) && GeofenceEventType.IN.equals(lastEventType)
                                && Objects.equals(currentGeofenceId, lastGeofenceId))) {
                    if (ComposeUpdater.shouldFlush(lastGeofenceEvent, ComposeUpdater.getFlushThreshold())) {
                        timber.log.Timber.i("%s | event is being flushed.", lastGeofenceEvent.toString());

                        ((GeofenceEventManager) geofenceService).storeEvent(lastGeofenceEvent)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                    }
                }
            }

            GeofenceRefineLocationForegroundService.Companion.start(context, event);
        } else if (eventType == 2) {
            timber.log.Timber.i("%s | OUT transition detected | location: %s | requesting a fresh location", event.toString(), LocationUtils.describeLocation(location));
            GeofenceRefineLocationForegroundService.Companion.start(context, event);
        }
    }

    /**
     * Called for every broadcast. The synchronized inner check keeps two concurrent broadcasts
     * from injecting twice, and the volatile flag makes a completed injection visible to other
     * threads.
     */
    public final void injectOnce(Context context, Intent intent) {
        // Double-checked so the receiver is injected only once.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((ApplicationComponent) (GeofenceListener) ComposeUpdater.getGeofenceReceiverInjector(context)).injectGeofenceReceiver(this);
                    injected = true;
                }
            }
        }
        // Runs after injection, so any handling reached from the base class sees the service
        // fields set.
        super.onReceive(context, intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectOnce(context, intent);
    }

}
