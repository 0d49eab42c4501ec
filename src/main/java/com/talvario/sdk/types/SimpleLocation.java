package com.talvario.sdk.types;

import com.talvario.sdk.internal.types.LocationSource;

/**
 * A location fix reduced to its time and position, written as one JSON line per point into the
 * drive's trip file. The source is kept in memory only.
 */
public class SimpleLocation {
    public final long ts;
    public final double lat;
    public final double lon;
    public final double alt;
    public final transient LocationSource source;

    public SimpleLocation(long ts, double lat, double lon, double alt, LocationSource source) {
        this.ts = ts;
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.source = source;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }
}
