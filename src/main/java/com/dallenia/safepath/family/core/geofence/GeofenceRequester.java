/*
 * Keeps the platform geofencing client in step with the app's geofence models for the current
 * device. updateGeofences checks background location permission, location sharing and a price-plan
 * answer to decide whether geofences may run. If they may not, or there is no current device, it
 * calls removeAllGeofences. Otherwise it turns each model that has a location into a circular
 * enter/exit geofence, clears the registered set and adds the new one. Add and remove use one
 * broadcast PendingIntent built in the constructor, and both record their result as JSON under
 * PREFS_GEOFENCES_MONITORED. Both block in Tasks.await for up to 60 seconds, which must not run on
 * the main thread.
 */
package com.dallenia.safepath.family.core.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GeofenceRequester {
    public final Context context;
    /**
     * Shared by add and remove: removeGeofences(geofencePendingIntent) drops every geofence that
     * was added with an equal PendingIntent.
     */
    public final PendingIntent geofencePendingIntent;
    public final SharedPreferences prefs;
    public final Gson gson;
    public final DeviceService2 deviceService;
    public final ServiceCallback geofenceService;
    public final PricePlanService pricePlanService;
    public final DeviceInfoHelper trackPositionHelper;

    /**
     * Type token that keeps the generic element type, so Gson builds Geofence objects rather than
     * maps when it reads the stored list.
     */
    public static final Type GEOFENCE_LIST_TYPE = new TypeToken<List<Geofence>>() {}.getType();

    public GeofenceRequester(Context context,
            SharedPreferences prefs,
            Gson gson,
            DeviceService2 deviceService,
            ServiceCallback geofenceService,
            PricePlanService pricePlanService,
            DeviceInfoHelper trackPositionHelper) {
        this.context = context;
        this.prefs = prefs;
        this.gson = gson;
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.pricePlanService = pricePlanService;
        this.trackPositionHelper = trackPositionHelper;
        // PendingIntent handed to the geofencing client
        geofencePendingIntent = getGeofencePendingIntent();
    }

    /**
     * Request code 0 and the same explicit receiver intent give an equal PendingIntent to every
     * instance of this class. FLAG_UPDATE_CURRENT keeps an existing one and replaces its extras.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(context, GeofenceTransitionsBroadcastReceiver.class);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 and up: mark the intent as mutable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The geofencing client fills in transition details when it fires the intent, so the
            // intent has to be mutable. From Android 12 on, mutability must be declared
            // explicitly.
            flag |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flag);
    }

    /**
     * Static helper; the only caller here passes a non-empty list. Null entries are skipped rather
     * than handed to the builder.
     */
    public static GeofencingRequest buildGeofencingRequest(ArrayList<com.google.android.gms.location.Geofence>
            geofences){
        // construct the request with a builder and add the provided non-null geofences
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // A geofence the device is already inside reports an enter transition as soon as it is
        // added, not only on a later crossing.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

        if(!geofences.isEmpty()){
            // add geofences to geofencing builder
            for (com.google.android.gms.location.Geofence g : geofences) {
                if (g != null) {
                    builder.addGeofence(g);
                }
            }
        }
        return builder.build();
    }

    /**
     * Blocks the calling thread on the price-plan answer, then on removal and possibly on adding,
     * each up to 60 seconds. When onlyIfChanged is false and the stored list matches the current
     * one, it returns with no changes; in every other allowed case it rebuilds the registered set.
     */
    public void updateGeofences(boolean onlyIfChanged) {

        // The casts here and below require the injected services to be DeviceServiceImpl,
        // DeviceService3 and GeofenceEventManager; any other implementation throws
        // ClassCastException. A null device skips straight to the removal at the end.
        Device currentDevice = ((DeviceServiceImpl) deviceService).getOrCreateCurrentDevice();
        if (currentDevice != null) {
            boolean locationShared = trackPositionHelper.isLocationShared(currentDevice);
            // the device whose udid the helper holds uses the locally granted permission
            if (NullChecks.areEqual(trackPositionHelper.ownUdid, currentDevice.getUdid())) {
                if (!trackPositionHelper.sessionManager.getLocationPermission().isBackgroundLocationGranted() || !locationShared) {
                    timber.log.Timber.i("Location permission denied or track position disabled or location services disabled. Removing geofences");
                    removeAllGeofences();
                    return;
                }
            } else if (currentDevice.getType() == DeviceType.SmartPhone) {
                // Other smartphones use the permission stored in their device data, and a missing
                // permission counts as denied. getData must return data for SmartPhone devices, or
                // this chain throws NullPointerException.
                final LocationPermission locPerm = currentDevice.getData(SmartPhoneData.class).getLocationPermission();
                if (locPerm == null || !locPerm.isBackgroundLocationGranted() || !locationShared) {
                    timber.log.Timber.i("Location permission denied or track position disabled or location services disabled. Removing geofences");
                    removeAllGeofences();
                    return;
                }
            } else if (!locationShared) {
                timber.log.Timber.i("Location permission denied or track position disabled or location services disabled. Removing geofences");
                removeAllGeofences();
                return;
            }

            // Waits for the price-plan answer for this device type. True continues to
            // registration; false falls through to the removal at the end. A null result would
            // throw NullPointerException when the if unboxes it.
            Boolean locationServicesSupported = (Boolean) ((DeviceService3) pricePlanService).isDeviceTypeMuted(currentDevice.getType()).blockingGet();
            if (locationServicesSupported) {
                timber.log.Timber.i("Location permission granted, trackPosition enabled, location services enabled on price plan. Adding geofences");
                List<Geofence> geofences = ((GeofenceEventManager) geofenceService).getGeofences();

                // The stored value is the full model list saved after the last successful add, or
                // the JSON "null" written by removeAllGeofences, which Gson reads back as null.
                String geofenceListJson = prefs.getString("PREFS_GEOFENCES_MONITORED", null);
                List<Geofence> lastGeofences = null;
                try {
                    if(geofenceListJson != null){
                        Type type = GEOFENCE_LIST_TYPE;
                        lastGeofences = gson.fromJson(geofenceListJson, type);
                    }
                } catch (JsonSyntaxException ex) {
                    // Unparseable JSON is only logged. lastGeofences stays null, so the comparison
                    // below fails and the geofences are rebuilt.
                    timber.log.Timber.e(ex);
                }

                // Equality relies on Geofence.equals and ignores order: a stored [A, B] and a
                // current [B, A] count as unchanged. With onlyIfChanged true, this check never
                // returns early.
                if (!onlyIfChanged && lastGeofences != null &&
                        geofences.size() == lastGeofences.size() &&
                        geofences.containsAll(lastGeofences) &&
                        lastGeofences.containsAll(geofences)) {
                    return;
                }

                ArrayList<com.google.android.gms.location.Geofence> aux = new ArrayList<>();

                if(geofences.size()>0){
                    for(Geofence g : geofences){
                        Location l = g.getLocation();
                        // Models without a location are skipped, yet they still end up in the JSON
                        // saved below, because that JSON stores geofences, not aux.
                        if (l!=null){
                            // longValue drops any fraction before widening to float: a radius of
                            // 150.7 becomes 150.0f.
                            float radius = g.getRadius().longValue();
                            double latitude = l.getLatitude();
                            double longitude = l.getLongitude();
                            com.google.android.gms.location.Geofence.Builder builder = new com.google.android.gms.location.Geofence.Builder();

                            // Setting the parameters of the geofence.
                            String requestId = g.getId();
                            // A missing id throws to the caller before removeAllGeofences runs, so
                            // the geofences registered earlier stay in place.
                            if (requestId == null) {
                                throw new NullPointerException("Request ID can't be set to null");
                            }
                            builder.setRequestId(requestId);
                            builder.setTransitionTypes(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER
                                    | com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT);
                            builder.setCircularRegion(latitude, longitude, radius);
                            // Geofences stay registered until they are removed through the same
                            // PendingIntent.
                            builder.setExpirationDuration(com.google.android.gms.location.Geofence.NEVER_EXPIRE);

                            aux.add(builder.build());
                        }
                    }
                }

                // Clearing first makes the add replace the set instead of merging with it. A
                // successful removal also writes the "null" JSON, so a failed add afterwards
                // leaves both the client and the stored list empty.
                removeAllGeofences();

                // With no usable geofences nothing is added, and the stored list keeps the cleared
                // value.
                if (aux.size()>0){
                    try {
                        // Send the geofence request...
                        Tasks.await(
                                LocationServices.getGeofencingClient(context).addGeofences(
                                        buildGeofencingRequest(aux),
                                        this.geofencePendingIntent
                                ),
                                60,
                                TimeUnit.SECONDS
                        );

                        // ... and update the shared preferences accordingly
                        prefs.edit()
                                .putString("PREFS_GEOFENCES_MONITORED", gson.toJson(geofences))
                                .apply();

                        timber.log.Timber.i("successfully added geofences - total: %d", aux.size());
                    } catch (TimeoutException | ExecutionException | InterruptedException ex) {
                        // A timeout or failed task is only logged and the stored list is not
                        // updated, so the next call reads null and rebuilds.
                        timber.log.Timber.e(ex);
                    }
                }
                // Reaching the removal below therefore means there is no current device or the
                // price-plan check returned false.
                return;
            }
        }
        timber.log.Timber.i("Location permission denied or track position disabled or location services disabled. Removing geofences");
        removeAllGeofences();
    }

    /**
     * Removes every geofence added with geofencePendingIntent, then stores Gson's "null" string so
     * that the next updateGeofences finds no previous list. On timeout or failure only the log is
     * written, and the stored list keeps its old value.
     */
    public void removeAllGeofences() {
        try {
            // Remove all geofences.
            Tasks.await(
                    LocationServices.getGeofencingClient(context).removeGeofences(
                            geofencePendingIntent
                    ),
                    60,
                    TimeUnit.SECONDS
            );

            // Clearing the shared preferences related to geofencing
            prefs.edit()
                .putString("PREFS_GEOFENCES_MONITORED", gson.toJson((Object) null))
                .apply();

            timber.log.Timber.i("successfully removed all geofences");
        } catch (TimeoutException | ExecutionException | InterruptedException ex) {
            timber.log.Timber.e(ex);
        }
    }
}
