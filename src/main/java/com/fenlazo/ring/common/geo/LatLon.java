package com.fenlazo.ring.common.geo;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A point on the map: latitude and longitude in degrees.
 */
public class LatLon implements Serializable, Parcelable {
    private final double lat;
    private final double lon;

    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLon)) return false;
        LatLon other = (LatLon) o;
        return Double.compare(lat, other.lat) == 0 && Double.compare(lon, other.lon) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(lat) * 31 + Double.doubleToLongBits(lon);
        return (int) (bits ^ (bits >>> 32));
    }

    /**
     * An address at this point when none is known for it: it carries the point and the "unknown
     * address" text as its street address.
     */
    public GeocodeAddress toGeocodeAddress(Context context) {
        GeocodeAddress address = GeocodeAddress.Companion.createDefault(context);
        address.setLatitude(lat);
        address.setLongitude(lon);
        return address;
    }

    @Override
    public String toString() {
        return "LatLon(" + lat + ", " + lon + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    /** Screens hand a point to each other in their arguments. */
    public static final Parcelable.Creator<LatLon> CREATOR = new Parcelable.Creator<LatLon>() {
        @Override
        public LatLon createFromParcel(Parcel source) {
            return new LatLon(source.readDouble(), source.readDouble());
        }

        @Override
        public LatLon[] newArray(int size) {
            return new LatLon[size];
        }
    };
}
