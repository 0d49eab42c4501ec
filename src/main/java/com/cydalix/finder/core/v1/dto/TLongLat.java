package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * A position as the finder service sends it: longitude and latitude as whole numbers, unscaled.
 */
public class TLongLat implements Serializable {
    private long longitude;
    private long latitude;

    public TLongLat() {
    }

    public TLongLat(long longitude, long latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public long getLongitude() {
        return longitude;
    }

    public long getLatitude() {
        return latitude;
    }
}
