/*
 * Carries four onboarding strings, three texts and a shop URL, as a Parcelable nested inside
 * DeviceProvisionProperties. No setters exist, so the Parcel constructor fills every field. equals
 * and hashCode compare all four values.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DeviceProvisionOnboardingResources implements Parcelable {
    private String descriptionText;
    private String addButtonText;
    private String shopText;
    private String shopUrl;

    /**
     * Field order here must mirror writeToParcel exactly. Example: writing descriptionText then
     * addButtonText but reading them swapped would silently exchange the two texts.
     */
    public DeviceProvisionOnboardingResources(Parcel in) {
        descriptionText = in.readString();
        addButtonText = in.readString();
        shopText = in.readString();
        shopUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descriptionText);
        dest.writeString(addButtonText);
        dest.writeString(shopText);
        dest.writeString(shopUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found by DeviceProvisionProperties through readParcelable with this class's loader; newArray
     * backs typed array creation.
     */
    public static final Creator<DeviceProvisionOnboardingResources> CREATOR =
            new Creator<DeviceProvisionOnboardingResources>() {
                @Override
                public DeviceProvisionOnboardingResources createFromParcel(Parcel in) {
                    return new DeviceProvisionOnboardingResources(in);
                }

                @Override
                public DeviceProvisionOnboardingResources[] newArray(int size) {
                    return new DeviceProvisionOnboardingResources[size];
                }
            };

    /**
     * Null-safe comparison of all four strings via Objects.equals; instances differing only in
     * shopUrl are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionOnboardingResources that = (DeviceProvisionOnboardingResources) o;
        return Objects.equals(descriptionText, that.descriptionText)
                && Objects.equals(addButtonText, that.addButtonText)
                && Objects.equals(shopText, that.shopText)
                && Objects.equals(shopUrl, that.shopUrl);
    }

    public String getAddButtonText() {
        return addButtonText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getShopText() {
        return shopText;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    /**
     * Uses the same four fields as equals, so equal instances share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(descriptionText, addButtonText, shopText, shopUrl);
    }

    @Override
    public String toString() {
        return "DeviceProvisionOnboardingResources{"
                + "descriptionText='"
                + descriptionText
                + '\''
                + ", addButtonText='"
                + addButtonText
                + '\''
                + ", shopText='"
                + shopText
                + '\''
                + ", shopUrl='"
                + shopUrl
                + '\''
                + '}';
    }
}
