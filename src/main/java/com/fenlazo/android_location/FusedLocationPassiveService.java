/*
 * Turns the streaming location service into a low-power variant, with a 45-minute fastest
 * interval, a 90-minute desired interval, a two-hour max wait, balanced priority and a movement
 * threshold. It stops the service shortly after each intent, so later fixes come back through the
 * pending intent aimed at this class.
 */
package com.fenlazo.android_location;

import android.content.Intent;

import com.fenlazo.android_location.logging.LocationAlfs;

import java.util.concurrent.TimeUnit;

public abstract class FusedLocationPassiveService extends FusedLocationStreamingService {
    public final long fastestUpdateMillis2 = TimeUnit.MINUTES.toMillis(45);
    public final long desiredUpdateMillis2 = TimeUnit.MINUTES.toMillis(90);
    /**
     * Also feeds the parent's staleness timeout: 2 h plus the 2 s margin gives 7,202,000 ms, so a
     * cached fix up to about two hours old still counts as recent.
     */
    public final long maxWaitMillis2 = TimeUnit.HOURS.toMillis(2);

    @Override
    public long getMaxWaitTimeMillis() {
        return this.maxWaitMillis2;
    }

    @Override
    public long getFastestUpdateMillis() {
        return this.fastestUpdateMillis2;
    }

    @Override
    public long getDesiredUpdateMillis() {
        return this.desiredUpdateMillis2;
    }

    @Override
    public void handleIntent(Intent intent, LocationModeChangedReceiver locationStatusChangeListener) {
        super.handleIntent(intent, locationStatusChangeListener);
        // Runs after every intent, location updates included, so the service lives only about
        // three seconds past each one.
        stopServiceDelayed();
    }

    // balanced power accuracy
    @Override
    public int getLocationRequestPriority() {
        return 102;
    }

    @Override
    public void stopLocationUpdates() {
        LocationAlfs.logger.a("removeLocationUpdates");
        super.stopLocationUpdates();
    }

    @Override
    public void startLocationUpdates() {
        LocationAlfs.logger.a("requestLocationUpdates");
        super.startLocationUpdates();
    }

    @Override
    public float getSmallestDisplacement() {
        // Meters of movement the provider needs before it delivers an update; the parent's 0 sets
        // no minimum.
        return 804.0f;
    }

    @Override
    public boolean onLocationResult(Intent intent) {
        return super.onLocationResult(intent);
    }
}
