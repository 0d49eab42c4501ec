/*
 * Wraps the fused location provider and a location saved in shared preferences, so callers can
 * check location settings, read a best last-known location, save one, and start or stop streaming
 * updates. getLastKnownLocation takes a fused fix, refreshes it when it is over an hour old, and
 * compares it with the saved JSON copy, returning whichever is newer. saveLastLocation writes that
 * copy. Its reads block the calling thread on Tasks.await, so they must run off the main thread.
 */
package com.dallenia.safepath.family.core.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;


import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dallenia.safepath.family.core.activity.checkin.CheckInLocationCallback;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.LocationShareChecker;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class LocationCache {

    /**
     * Preferences key under which saveLastLocation stores the Gson JSON of a Location and
     * getLastKnownLocation reads it back.
     */
    private static final String PREFS_LAST_LOCATION = "PREFS_LAST_LOCATION";

    public final SharedPreferences preferences;
    public final Context context;
    public final Gson gson;
    public final PermissionManager permissionManager;
    public final LocationShareChecker locationShareChecker;

    public LocationCache(Context context, SharedPreferences preferences, Gson gson, PermissionManager permissionManager, LocationShareChecker locationShareChecker) {
        this.context = context;
        this.preferences = preferences;
        this.gson = gson;
        this.permissionManager = permissionManager;
        this.locationShareChecker = locationShareChecker;
    }

    /**
     * Returns the settings client's task, which fails when device settings cannot satisfy the
     * request; nothing is requested from the provider itself.
     */
    public Task<LocationSettingsResponse> readLocation(LocationRequest locationRequest) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        return LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest);
    }

    /**
     * Without foreground permission the fused step is skipped and only the saved copy can be
     * returned; the result is null when neither source yields a location.
     */
    public Location getLastKnownLocation() {
        Location fusedLastLocation;
        if (permissionManager.getLocationPermission().isForegroundLocationGranted()) {
            fusedLastLocation = getLastFusedLocation();
        } else {
            fusedLastLocation = null;
        }
        if (fusedLastLocation != null) {
            long fusedLastLocationDate = fusedLastLocation.getTime();
            // A fix counts as fresh when it is at most one hour old; a fix with a future time also
            // counts as fresh because the difference goes negative.
            boolean fusedLastLocationIsNotTooOld = (java.time.Instant.now().toEpochMilli() - fusedLastLocationDate) <= TimeUnit.HOURS.toMillis(1);
            if (!fusedLastLocationIsNotTooOld) {
                Location currentLocation;
                if (permissionManager.getLocationPermission().isForegroundLocationGranted()) {
                    currentLocation = getCurrentLocation();
                } else {
                    currentLocation = null;
                }
                // If the fresh request fails, the stale fused fix is kept rather than dropped, so
                // an old fix can still win below.
                if (currentLocation != null) {
                    fusedLastLocation = currentLocation;
                }
            }
        }
        Location hiddenLastLocation = null;
        String locationSaved = preferences.getString(PREFS_LAST_LOCATION, null);
        if (locationSaved != null) {
            try {
                hiddenLastLocation = gson.fromJson(locationSaved, Location.class);
            } catch (JsonParseException e) {
                timber.log.Timber.e(e);
            }
        }

        Location lastKnownLocation;
        if (fusedLastLocation == null || hiddenLastLocation == null) {
            if (hiddenLastLocation != null) {
                lastKnownLocation = hiddenLastLocation;
                timber.log.Timber.d("lastKnownLocation: %s", new Object[]{lastKnownLocation.toString()});
            } else {
                lastKnownLocation = fusedLastLocation;
            }
        } else {
            // On equal times the saved copy wins: fused 5000 ms against saved 5000 ms returns the
            // saved one, while fused 5001 ms returns the fused fix.
            lastKnownLocation = fusedLastLocation.getTime() > hiddenLastLocation.getTime() ? fusedLastLocation : hiddenLastLocation;
        }
        return lastKnownLocation;
    }

    /**
     * Blocks up to 60 seconds for the provider's cached fix; a timeout, failure or interruption is
     * logged and yields null.
     */
    private Location getLastFusedLocation() {
        Location location = null;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        try {
            location = Tasks.await(client.getLastLocation(), 60L, TimeUnit.SECONDS);
        } catch (TimeoutException | ExecutionException | InterruptedException e) {
            timber.log.Timber.e(e);
        }
        if (location != null) {
            timber.log.Timber.d("getLastFusedLocation: %s", new Object[]{location.toString()});
        } else {
            timber.log.Timber.w("getLastFusedLocation: null location", new Object[0]);
        }
        return location;
    }

    private Location getCurrentLocation() {
        Location location = null;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        // The token lets the pending request be cancelled when the wait ends without a result.
        final CancellationTokenSource source = new CancellationTokenSource();
        try {
            location = Tasks.await(
                    client.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, source.getToken()),
                    60, TimeUnit.SECONDS);
        } catch (TimeoutException | ExecutionException | InterruptedException e) {
            timber.log.Timber.e(e);
            // Cancelling stops the provider from continuing a request that nothing is waiting for
            // any more.
            source.cancel();
        }
        if (location != null) {
            timber.log.Timber.d("getCurrentLocation: %s", new Object[]{location.toString()});
        } else {
            timber.log.Timber.w("getCurrentLocation: null location", new Object[0]);
        }
        return location;
    }

    public void saveLastLocation(Location location) {
        String locationString = gson.toJson(location);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(PREFS_LAST_LOCATION, locationString).apply();
    }

    /**
     * Does nothing without foreground permission; updates go to the callback on the main looper
     * until stopLocationUpdates is called with the same callback instance.
     */
    public void startLocationUpdates(LocationRequest mLocationRequest, CheckInLocationCallback callback) {
        timber.log.Timber.d("startLocationUpdates", new Object[0]);
        if (permissionManager.getLocationPermission().isForegroundLocationGranted()) {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            client.requestLocationUpdates(mLocationRequest, callback, context.getMainLooper());
        }
    }

    /**
     * Removal has no permission check and is keyed by callback identity, so it must receive the
     * instance passed to startLocationUpdates.
     */
    public void stopLocationUpdates(CheckInLocationCallback callback) {
        timber.log.Timber.d("stopLocationUpdates", new Object[0]);
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        client.removeLocationUpdates(callback);
    }
}
