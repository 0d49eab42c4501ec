/*
 * A small Parcelable value with public latitude, longitude and date-string fields. The Parcel
 * constructor reads two doubles and then a string, which is the order writeToParcel writes them.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LocationWear implements Parcelable {
    public double latitude;

    public double longitude;

    public String date;

    public LocationWear(double latitude, double longitude, String date) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    /**
     * Private, so a Parcel-based instance can only be built through CREATOR.
     */
    private LocationWear(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(date);
    }

    public static final Creator<LocationWear> CREATOR = new Creator<LocationWear>() {
        @Override
        public LocationWear createFromParcel(Parcel in) {
            return new LocationWear(in);
        }

        @Override
        public LocationWear[] newArray(int size) {
            return new LocationWear[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationWear that = (LocationWear) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        return Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        // Double.hashCode agrees with Double.compare equality, which keeps equals and hashCode
        // consistent.
        return Objects.hash(latitude, longitude, date);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationWear{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", date='" + date + '\'' +
                '}';
    }
}
