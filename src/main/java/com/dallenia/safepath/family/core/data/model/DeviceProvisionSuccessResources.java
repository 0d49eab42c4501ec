/*
 * Carries the top and bottom texts for the success step as a Parcelable nested inside
 * DeviceProvisionProperties. The Parcel constructor fills both fields, and no setters exist.
 * equals and hashCode cover both strings.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DeviceProvisionSuccessResources implements Parcelable {
    private String topText;
    private String bottomText;

    /**
     * Reads topText then bottomText, the order writeToParcel writes them; a swap would exchange
     * the two texts without any error.
     */
    public DeviceProvisionSuccessResources(Parcel in) {
        topText = in.readString();
        bottomText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topText);
        dest.writeString(bottomText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by DeviceProvisionProperties when it reads the success slot through readParcelable.
     */
    public static final Creator<DeviceProvisionSuccessResources> CREATOR =
            new Creator<DeviceProvisionSuccessResources>() {
                @Override
                public DeviceProvisionSuccessResources createFromParcel(Parcel in) {
                    return new DeviceProvisionSuccessResources(in);
                }

                @Override
                public DeviceProvisionSuccessResources[] newArray(int size) {
                    return new DeviceProvisionSuccessResources[size];
                }
            };

    /**
     * Both fields are compared through Objects.equals, so either may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionSuccessResources that = (DeviceProvisionSuccessResources) o;
        return Objects.equals(topText, that.topText) && Objects.equals(bottomText, that.bottomText);
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getTopText() {
        return topText;
    }

    /**
     * Hashes the same two fields equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(topText, bottomText);
    }

    @Override
    public String toString() {
        return "DeviceProvisionSuccessResources{"
                + "topText='"
                + topText
                + '\''
                + ", bottomText='"
                + bottomText
                + '\''
                + '}';
    }
}
