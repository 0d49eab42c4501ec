/*
 * Keeps two flags, started and paused, under the object's lock and turns them into calls on the
 * passive location service. Start and resume begin streaming only when not paused and sharing is
 * on. Stop ends both the passive and the active service, and pause ends only the passive one.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.content.Context;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.location.impl.service.ActiveLocationService;
import com.fenlazo.locator.bizlogic.location.impl.service.PassiveLocationService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Runs the device's background location stream (the passive location service) from start to stop,
 * while the user shares their location; a pause stops the stream until it is resumed. Locations
 * are published only while the stream runs unpaused.
 */
public class LocationStreamControllerImpl implements LocationStreamController {

    public final Context context;
    public final LocationSharingStateHelper locationSharingStateHelper;
    public final LocationStore locationStore;
    public final LocationAnalytics locationAnalytics;

    private boolean started;
    private boolean paused;
    /**
     * Reset by each start call, so the duration counts from the latest start; pause and resume
     * leave it alone, so paused time is counted.
     */
    private long startTimeMillis;

    @Inject
    public LocationStreamControllerImpl(Context context, LocationSharingStateHelper locationSharingStateHelper,
                                        LocationStore locationStore, LocationAnalytics locationAnalytics) {
        this.context = context;
        this.locationSharingStateHelper = locationSharingStateHelper;
        this.locationStore = locationStore;
        this.locationAnalytics = locationAnalytics;
    }

    @Override
    public synchronized void start() {
        Log.d("location stream start");
        started = true;
        startTimeMillis = AppTime.currentTimeMillis();
        // Skipped when paused: a start during a pause records the start time and leaves streaming
        // to the next resume.
        startStreamingIfSharing();
    }

    @Override
    public synchronized void stop() {
        Log.d("location stream stop");
        started = false;
        PassiveLocationService.stopStreaming(context);
        ActiveLocationService.stopStreaming(context);
    }

    @Override
    public Single<Boolean> getPublishStateStream() {
        // fromCallable reads the flags and the sharing preference when subscribed, not when this
        // is called, so each subscription sees the state at that moment.
        return Single.fromCallable(this::isPublishing);
    }

    @Override
    public synchronized long getPublishDurationMillis() {
        // Example: started at 1000 ms and asked at 6000 ms gives 5000; once stopped, 0.
        return started ? AppTime.currentTimeMillis() - startTimeMillis : 0L;
    }

    @Override
    public synchronized void resume() {
        Log.d("location stream resume");
        paused = false;
        if (started) {
            startStreamingIfSharing();
        }
    }

    @Override
    public synchronized void pause() {
        Log.d("location stream pause");
        paused = true;
        PassiveLocationService.stopStreaming(context);
    }

    private synchronized boolean isPublishing() {
        return started && !paused && locationSharingStateHelper.isLocationSharingEnabled();
    }

    /**
     * Has no lock of its own; both callers hold it. The sharing preference is read only here, so
     * turning sharing on later starts nothing until the next start or resume.
     */
    private void startStreamingIfSharing() {
        if (!paused && locationSharingStateHelper.isLocationSharingEnabled()) {
            PassiveLocationService.startStreaming(context);
        }
    }
}
