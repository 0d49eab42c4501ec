package com.fenlazo.android_location.geofence.filter;

/**
 * The filter of geofence events. The geofence service registers each fence with its loitering
 * delay, so that a dwell is reported once the device has stayed inside that long.
 */
public class GeofenceEventFilterImpl {

    /** Two minutes inside a fence make a dwell. */
    public static final long LOITERING_DELAY_MILLIS = 2 * 60 * 1000L;
}
