package com.talvario.sdk.internal.types;

import com.talvario.sdk.tuple.Location;

/**
 * Where the phone or the drive was last seen, as live tracking sends it: coordinates and the time
 * in milliseconds since 1970.
 */
public class LiveTrackingLocation {
    public final double lat;
    public final double lon;
    public final long ts;

    public LiveTrackingLocation(double lat, double lon, long ts) {
        this.lat = lat;
        this.lon = lon;
        this.ts = ts;
    }

    public LiveTrackingLocation(Location location) {
        this(location.lat, location.lon, location.epoch);
    }

    @Override
    public String toString() {
        return "LiveTrackingLocation [ts=" + ts + "]";
    }
}
