/*
 * Declares the operations the SDK needs from a location-services backend: registering and removing
 * geofences and an instant geofence, the last location and periodic location updates, activity
 * identification and activity transitions, plus version and status reporting. Registration and
 * removal calls come in pairs. HmsProvider implements each backend operation as a blocking call
 * that throws on failure.
 */
package com.talvario.sdk.cms;

import android.location.Location;

import androidx.annotation.Nullable;

import com.talvario.sdk.cms.types.LatLngFence;

abstract
public interface ServiceProvider {

    /**
     * conversions is passed to the backend as-is; HmsProvider treats the value 2 specially when
     * choosing the initial trigger.
     */
    void createGeofence(LatLngFence latLngFence,int conversions) throws Exception;

    boolean createInstantGeofence() throws Exception;

    @Nullable
    Location getLastLocation() throws Exception;

    int getVersionCode();

    String getStatus();

    void removeGeofences() throws Exception;

    void removeInstantGeofence() throws Exception;

    void removeInstantUserActivityTransitions() throws Exception;

    void removeLocationUpdates() throws Exception;

    void removeUserActivity() throws Exception;

    void removeUserActivityTransitions() throws Exception;

    void requestInstantUserActivityTransitions() throws Exception;

    /**
     * In HmsProvider, a providerExpirationIntervalMillis of zero or below sets no expiration on
     * the request.
     */
    void requestLocationUpdates(long interval,
                                long fastestInterval,
                                float smallestDisplacement,
                                long providerExpirationIntervalMillis) throws Exception;

    void requestUserActivity(long detectionIntervalMillis) throws Exception;

    void requestUserActivityTransitions(boolean includeBicycle) throws Exception;

    void requestUserActivityTransitionsStillness() throws Exception;
}
