/*
 * Requests fused location updates from Google Play Services and rebroadcasts each fix inside the
 * app. startLocate and stopLocate send start and stop intents, and handleIntent dispatches them.
 * The provider's own results return as a third action on the pending intent from
 * getLocationUpdatedIntent. Timing, priority and displacement come from overridable getters that
 * feed getLocationRequest, so a subclass changes behaviour by overriding them. Before
 * LocationNotification broadcasts a fix, its time is shifted onto the AppTime clock.
 */
package com.fenlazo.android_location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;
import com.fenlazo.android_location.logging.LocationAlfs;
import com.fenlazo.android_location.util.android.time.AppTime;

import androidx.core.content.ContextCompat;

import e.p.a.e.y.x;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public abstract class FusedLocationStreamingService extends GoogleClientService {
    /**
     * Defaults for the high-accuracy stream: batching of at most 6 s, updates wanted every 3 s and
     * never faster than 1 s. The 2 s margin only widens the staleness window in getLastLocation.
     */
    public static final long maxWaitMillis = TimeUnit.SECONDS.toMillis(6);
    public static final long slowestUpdateMarginMillis = TimeUnit.SECONDS.toMillis(2);
    public static final long fastestUpdateMillis = TimeUnit.SECONDS.toMillis(1);
    public static final long desiredUpdateMillis = TimeUnit.SECONDS.toMillis(3);

    /**
     * Sum of the max wait and the margin; with the defaults that is
     * 6000 + 2000 ms.
     */
    private long getTimeoutMillis() {
        long maxWaitTimeMillis = getMaxWaitTimeMillis();
        return getSlowestUpdateMarginMillis() + maxWaitTimeMillis;
    }

    private LocationRequest getLocationRequest() {
        // Every value is read through an overridable getter, so overriding one changes the request
        // without touching this method.
        return new LocationRequest().setPriority(getLocationRequestPriority()).setFastestInterval(getFastestUpdateMillis()).setInterval(getDesiredUpdateMillis()).setSmallestDisplacement(getSmallestDisplacement()).setMaxWaitTime(getMaxWaitTimeMillis());
    }

    public long getMaxWaitTimeMillis() {
        return maxWaitMillis;
    }

    public long getFastestUpdateMillis() {
        return fastestUpdateMillis;
    }

    public long getDesiredUpdateMillis() {
        return desiredUpdateMillis;
    }

    public float getSmallestDisplacement() {
        return 0.0f;
    }

    public long getSlowestUpdateMarginMillis() {
        return slowestUpdateMarginMillis;
    }

    // high accuracy
    public int getLocationRequestPriority() {
        return 100;
    }

    /**
     * Prefers the newest fix in the intent. If the intent holds none, it falls back to a recent
     * cached fix, flagged as last-location. It returns false only when neither exists.
     */
    public boolean onLocationResult(Intent intent) {
        if (LocationResult.hasResult(intent)) {
            Location lastLocation = LocationResult.extractResult(intent).getLastLocation();
            if (lastLocation != null) {
                // Subtracts the gap between the system clock and AppTime.now(). If the system
                // clock runs 5,000 ms ahead, a fix stamped 100,000 becomes 95,000, the same clock
                // getLastLocation compares against.
                lastLocation.setTime(lastLocation.getTime() - (System.currentTimeMillis() - AppTime.now()));
                LocationNotification.sendLocationBroadcast(getApplicationContext(), lastLocation, isPassive(), false);
                return true;
            }
        }
        Location lastLocation = getLastLocation();
        if (lastLocation != null) {
            LocationNotification.sendLocationBroadcast(getApplicationContext(), lastLocation, isPassive(), true);
            return true;
        }
        LocationAlfs.logger.f("ignoring location update");
        return false;
    }

    public void stopLocationUpdates() {
        try {
            LocationAlfs.logger.e("removeLocationUpdates");
            // Blocks until the provider's task finishes; a failure or interrupt is only logged,
            // not rethrown.
            Tasks.await(getLocationClient().removeLocationUpdates(getLocationUpdatedIntent()));
            LocationAlfs.logger.e("Location request cancelled successfully");
        } catch (ExecutionException | InterruptedException e) {
            LocationAlfs.logger.f("Location request cancellation failed %s", e.getMessage());
        }
    }

    public void startLocationUpdates() {
        // Goes ahead if either fine or coarse permission is granted (0 means granted); with
        // neither, nothing is requested.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            LocationAlfs.logger.f("Location permission denied!");
        } else {
            Location lastLocation = getLastLocation();
            // Sends a recent cached fix at once, so listeners have a position before the first
            // streamed update.
            if (lastLocation != null) {
                LocationNotification.sendLocationBroadcast(getApplicationContext(), lastLocation, isPassive(), true);
            }
            try {
                Tasks.await(getLocationClient().requestLocationUpdates(getLocationRequest(), getLocationUpdatedIntent()));
            } catch (ExecutionException | InterruptedException e) {
                LocationAlfs.logger.f("Location request failed %s", e.getMessage());
            }
        }
    }

    public PendingIntent getLocationUpdatedIntent() {
        // Targets the concrete subclass, so provider results come back to the same service and
        // reach the update branch of handleIntent.
        Intent intent = new Intent(this, getClass());
        intent.setAction("com.fenlazo.location.action.ACTION_LOCATION_UPDATE");
        return PendingIntentUtil.create(this, intent);
    }

    private Location getLastLocation() {
        int finePermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        int coarsePermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        if (finePermission == 0 || coarsePermission == 0) {
            try {
                Location location = Tasks.await(getLocationClient().getLastLocation());
                if (location != null) {
                    location.setTime(location.getTime() - (System.currentTimeMillis() - AppTime.now()));
                    // Keeps the cached fix only if it is newer than now minus getTimeoutMillis,
                    // which with the defaults is 8,000 ms. Older fixes are logged as too old, and
                    // null is returned.
                    if (location.getTime() > AppTime.now() - getTimeoutMillis()) {
                        return location;
                    }
                    LocationAlfs.logger.d("last known location data is too old %s", location);
                } else {
                    LocationAlfs.logger.f("Unable to get last location");
                }
            } catch (ExecutionException | InterruptedException e) {
                LocationAlfs.logger.f("Unable to get last location %s", e.getMessage());
            }
        } else {
            LocationAlfs.logger.f("Permission denied for getting last location");
        }
        return null;
    }

    public static void startLocate(Context context, Class<? extends FusedLocationStreamingService> locationUpdatedService) {
        Intent intent = new Intent(context, locationUpdatedService);
        intent.setAction("com.fenlazo.location.action.ACTION_START_LOCATE");
        x.a(context, intent);
    }

    public static void stopLocate(Context context, Class<? extends FusedLocationStreamingService> locationUpdatedService) {
        Intent intent = new Intent(context, locationUpdatedService);
        intent.setAction("com.fenlazo.location.action.ACTION_STOP_LOCATE");
        x.a(context, intent);
    }

    /**
     * The listener, if given, re-checks location state first, even for a null intent. Null intents
     * and null actions stop here. When Play Services is not ready, every action is ignored, and
     * unknown actions have no effect.
     */
    public void handleIntent(Intent intent, LocationModeChangedReceiver locationStatusChangeListener) {
        if (locationStatusChangeListener != null) {
            locationStatusChangeListener.checkLocationState(this);
        }
        if (intent == null) {
            LocationAlfs.logger.a("onHandleIntent is null");
            return;
        }
        String action = intent.getAction();
        LocationAlfs.logger.a("onHandleIntent action: %s", action);
        LocationAlfs.logger.e("onHandleIntent took %dms", Long.valueOf(System.currentTimeMillis() - this.createTimeMillis));
        if (action == null) {
            return;
        }
        if (!new PlayServicesUtil(getApplicationContext()).isReady()) {
            LocationAlfs.logger.f("Google Play Services is not ready! Ignoring location requests");
        } else if ("com.fenlazo.location.action.ACTION_STOP_LOCATE".equals(action)) {
            stopLocationUpdates();
            // Nothing more will arrive once updates are removed, so the service schedules its own
            // stop.
            stopServiceDelayed();
            LocationAlfs.logger.a("Passive and Balanced location update request removed");
        } else if ("com.fenlazo.location.action.ACTION_START_LOCATE".equals(action)) {
            startLocationUpdates();
        } else if ("com.fenlazo.location.action.ACTION_LOCATION_UPDATE".equals(action)) {
            onLocationResult(intent);
        }
    }

    /**
     * Passed along with each broadcast fix so receivers can tell the passive variant's fixes
     * apart.
     */
    public abstract boolean isPassive();
}
