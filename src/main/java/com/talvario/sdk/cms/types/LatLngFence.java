package com.talvario.sdk.cms.types;

import android.location.Location;

/**
 * A circular geofence that the drive detection places: where the car was parked, or where the
 * user was last seen. It is stored as JSON in the preferences; created is whether the system
 * holds it now.
 */
public class LatLngFence {
    public final long ts;
    public final double lat;
    public final double lon;
    public final float accuracy;
    public final String name;
    private boolean created;

    public LatLngFence(long ts, double lat, double lon, float accuracy, String name) {
        this.ts = ts;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.name = name;
    }

    /**
     * Metres from the fence's centre to the point.
     */
    public float distanceTo(double lat, double lon) {
        float[] result = new float[1];
        Location.distanceBetween(this.lat, this.lon, lat, lon, result);
        return result[0];
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return "LatLngFence [name=" + name + ", ts=" + ts + ", acc=" + accuracy + ", created=" + created + "]";
    }
}
