/*
 * Carries three image URL strings as a Parcelable nested inside DeviceProvisionProperties. There
 * are no setters, so the Parcel constructor fills the fields and the getters expose them. equals,
 * hashCode and toString each cover all three fields.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DeviceProvisionImageResources implements Parcelable {
    private String descriptiveImageUrl;
    private String shopImageUrl;
    private String resultImageUrl;

    /**
     * Reads the strings in the order writeToParcel writes them. Since all three are strings,
     * swapping an order would put URLs into the wrong fields with no error.
     */
    public DeviceProvisionImageResources(Parcel in) {
        descriptiveImageUrl = in.readString();
        shopImageUrl = in.readString();
        resultImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descriptiveImageUrl);
        dest.writeString(shopImageUrl);
        dest.writeString(resultImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * DeviceProvisionProperties rebuilds this object through CREATOR when it calls readParcelable
     * with this class's class loader.
     */
    public static final Creator<DeviceProvisionImageResources> CREATOR =
            new Creator<DeviceProvisionImageResources>() {
                @Override
                public DeviceProvisionImageResources createFromParcel(Parcel in) {
                    return new DeviceProvisionImageResources(in);
                }

                @Override
                public DeviceProvisionImageResources[] newArray(int size) {
                    return new DeviceProvisionImageResources[size];
                }
            };

    /**
     * Compares fields with Objects.equals, so null fields are allowed and two instances with all
     * fields null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionImageResources that = (DeviceProvisionImageResources) o;
        return Objects.equals(descriptiveImageUrl, that.descriptiveImageUrl)
                && Objects.equals(shopImageUrl, that.shopImageUrl)
                && Objects.equals(resultImageUrl, that.resultImageUrl);
    }

    public String getDescriptiveImageUrl() {
        return descriptiveImageUrl;
    }

    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public String getShopImageUrl() {
        return shopImageUrl;
    }

    /**
     * Hashes the same three fields that equals compares, keeping equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(descriptiveImageUrl, shopImageUrl, resultImageUrl);
    }

    @Override
    public String toString() {
        return "DeviceProvisionImageResources{"
                + "descriptiveImageUrl='"
                + descriptiveImageUrl
                + '\''
                + ", shopImageUrl='"
                + shopImageUrl
                + '\''
                + ", resultImageUrl='"
                + resultImageUrl
                + '\''
                + '}';
    }
}
