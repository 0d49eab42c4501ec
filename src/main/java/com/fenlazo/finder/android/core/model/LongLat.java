package com.fenlazo.finder.android.core.model;

import android.location.Location;

import com.fenlazo.util.java.Copyable;

import java.io.Serializable;

/**
 * A longitude / latitude pair stored in micro degrees.
 */
public class LongLat implements Copyable<LongLat>, Serializable {
    /**
     * The micro degrees of longitude.
     */
    protected long longitude;
    /**
     * The micro degrees of latitude.
     */
    protected long latitude;

    /**
     * Constructor. Creates instance with a empty longitude and latitude value.
     */
    public LongLat() {
        // Both coordinates default to zero micro degrees, which is the point where the equator
        // meets the prime meridian rather than an unset marker.
        this(0l, 0l);
    }

    /**
     * Constructor. Builds a new Longitude / Latitude from an existing one.
     *
     * @param ll the Longitude / Latitude to clone
     */
    public LongLat(LongLat ll) {
        // Copies the two primitive values, so later setter calls on either instance do not affect
        // the other.
        this.latitude = ll.getLatitude();
        this.longitude = ll.getLongitude();
    }

    /**
     * Constructor. Creates instance with a predetermined longitude and latitude.  Longitude and latitude are
     * values in micro-degrees.
     *
     * @param longitude the longitude
     * @param latitude  the latitude
     */
    public LongLat(long longitude, long latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
    /**
     * Constructor. Creates instance by setting the longitude and latitude values based on those returned from the
     * {@link android.location.Location}.
     *
     * @param location an {@link android.location.Location} instance containing the coordinates to be stored in
     *                 this instance
     */
    public LongLat(Location location) {
        // Degrees are scaled by one million and the cast truncates toward zero, for example
        // 37.4219999 becomes 37421999 and -122.08 becomes -122080000.
        this((long) (location.getLongitude() * 1.0E6d), (long) (location.getLatitude() * 1.0E6d));
    }

    /**
     * Constructor. Creates instance with a predetermined longitude and latitude. Longitude and latitude should be
     * whole numbers adjusted to degrees.  In other words, 0.54398 == 543980 microdegrees
     *
     * @param longitude the longitude
     * @param latitude  the latitude
     */
    public LongLat(double longitude, double latitude) {
        // Truncation toward zero drops anything finer than one micro degree, so 0.5439809 becomes
        // 543980.
        this((long) (1.0E6d * longitude), (long) (1.0E6d * latitude));
    }

    @Override
    public LongLat copy() {
        return new LongLat(this);
    }

    /**
     * Gets longitude.
     *
     * @return longitude
     */
    public final long getLongitude() {
        return longitude;
    }

    /**
     * Sets longitude.
     *
     * @param longitude in micro degrees (aka degrees * 1000000)
     */
    public final void setLongitude(long longitude) {
        this.longitude = longitude;
    }


    /**
     * Gets latitude.
     *
     * @return latitude
     */
    public final long getLatitude() {
        return latitude;
    }

    /**
     * Sets latitude.
     *
     * @param latitude in micro degrees (aka degrees * 1000000)
     */
    public final void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns 0 only when both coordinates match and -1 otherwise, so this gives no ordering and
     * must not be used for sorting.
     */
    @Override
    public int compareTo(LongLat o) {
        if (this.getLatitude() == o.getLatitude() && this.getLongitude() == o.getLongitude()) {
            return 0;
        }

        return -1;
    }

    /**
     * Checks for equality. o must either be a LongLat instance or be
     * a subclass of LongLat; null returns false.
     */
    @Override
    public boolean equals(Object o) {
        // Save work and if o is this, it must match
        if (o == this) {
            return true;
        }

        // The instanceof test already rejects null, so subclasses with the same coordinates
        // compare equal.
        if (o == null || !(o instanceof LongLat)) {
            return false;
        }

        LongLat l = (LongLat) o;

        //We can't have null values in here
        if (this.longitude != l.getLongitude() || this.latitude != l.getLatitude()) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (longitude ^ (longitude >>> 32));
        result = 31 * result + (int) (latitude ^ (latitude >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "[LongLat=" + "longitude: " + longitude + ", latitude: " + latitude + "]";
    }
}
