/*
 * Carries a device's udid, display name, status message, image URL and a nested LocationWear, and
 * moves them through a Parcel. writeToParcel and the Parcel constructor must write and read the
 * five fields in the same order. CREATOR is how Android rebuilds instances from a Parcel.
 * Equality, hashing and toString cover all five fields, including the nested location.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DeviceWear implements Parcelable {
    private String udid;
    private String displayName;
    private String statusMessage;
    private String imageUrl;
    private LocationWear locationWear;

    public DeviceWear() {
    }

    /**
     * Reads four strings and then the location, in exactly the order writeToParcel writes them.
     * Reordering either side would shift values into the wrong fields.
     */
    public DeviceWear(Parcel in) {
        udid = in.readString();
        displayName = in.readString();
        statusMessage = in.readString();
        imageUrl = in.readString();
        // The LocationWear class loader lets the nested Parcelable be rebuilt. A null location
        // written by writeParcelable reads back as null.
        locationWear = in.readParcelable(LocationWear.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name when unparceling. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<DeviceWear> CREATOR = new Creator<DeviceWear>() {
        @Override
        public DeviceWear createFromParcel(Parcel in) {
            return new DeviceWear(in);
        }

        @Override
        public DeviceWear[] newArray(int size) {
            return new DeviceWear[size];
        }
    };

    public String getUdid() {
        return udid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LocationWear getLocationWear() {
        return locationWear;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocationWear(LocationWear locationWear) {
        this.locationWear = locationWear;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceWear that = (DeviceWear) o;
        return Objects.equals(udid, that.udid) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(statusMessage, that.statusMessage) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(locationWear, that.locationWear);
    }

    @Override
    public int hashCode() {
        return Objects.hash(udid, displayName, statusMessage, imageUrl, locationWear);
    }

    @NonNull
    @Override
    public String toString() {
        return "DeviceWear{" +
                "udid='" + udid + '\'' +
                ", displayName='" + displayName + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", locationWear=" + locationWear +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(displayName);
        dest.writeString(statusMessage);
        dest.writeString(imageUrl);
        // flags are passed through unchanged to the nested location's own writeToParcel.
        dest.writeParcelable(locationWear, flags);
    }
}
