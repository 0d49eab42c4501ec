/*
 * Groups the provisioning resources of one DeviceProvisionGroup: two URL strings plus nested
 * image, onboarding, pairing and success resource objects. Parcelling delegates to each nested
 * type: writeParcelable records the class and contents, and readParcelable uses the class's loader
 * to find its CREATOR. equals and hashCode go through the nested types' own equals and hashCode.
 * No setters exist, so the Parcel constructor fills the fields.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DeviceProvisionProperties implements Parcelable {
    private String managementUrl;
    private String instructionsUrl;
    private DeviceProvisionImageResources imageUrls;
    private DeviceProvisionOnboardingResources onboarding;
    private DeviceProvisionPairingResources pairing;
    private DeviceProvisionSuccessResources success;

    /**
     * Strings first, then the four nested objects, matching writeToParcel's order; reordering
     * either side breaks reading.
     */
    public DeviceProvisionProperties(Parcel in) {
        managementUrl = in.readString();
        instructionsUrl = in.readString();
        // The class loader lets readParcelable resolve the class name stored in the parcel and
        // reach its CREATOR; a nested object written as null is read back as null.
        imageUrls = in.readParcelable(DeviceProvisionImageResources.class.getClassLoader());
        onboarding =
                in.readParcelable(DeviceProvisionOnboardingResources.class.getClassLoader());
        pairing = in.readParcelable(DeviceProvisionPairingResources.class.getClassLoader());
        success = in.readParcelable(DeviceProvisionSuccessResources.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(managementUrl);
        dest.writeString(instructionsUrl);
        // Passing flags through lets the nested objects see the same write context as this object.
        dest.writeParcelable(imageUrls, flags);
        dest.writeParcelable(onboarding, flags);
        dest.writeParcelable(pairing, flags);
        dest.writeParcelable(success, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceProvisionProperties> CREATOR =
            new Creator<DeviceProvisionProperties>() {
                @Override
                public DeviceProvisionProperties createFromParcel(Parcel in) {
                    return new DeviceProvisionProperties(in);
                }

                @Override
                public DeviceProvisionProperties[] newArray(int size) {
                    return new DeviceProvisionProperties[size];
                }
            };

    /**
     * Nested objects compare through their own equals, so two properties are equal only when every
     * nested resource field matches as well.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionProperties that = (DeviceProvisionProperties) o;
        return Objects.equals(managementUrl, that.managementUrl)
                && Objects.equals(instructionsUrl, that.instructionsUrl)
                && Objects.equals(imageUrls, that.imageUrls)
                && Objects.equals(onboarding, that.onboarding)
                && Objects.equals(pairing, that.pairing)
                && Objects.equals(success, that.success);
    }

    public DeviceProvisionImageResources getImageUrls() {
        return imageUrls;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    public String getManagementUrl() {
        return managementUrl;
    }

    public DeviceProvisionOnboardingResources getOnboarding() {
        return onboarding;
    }

    public DeviceProvisionPairingResources getPairing() {
        return pairing;
    }

    public DeviceProvisionSuccessResources getSuccess() {
        return success;
    }

    /**
     * Relies on the nested types' hashCode, which covers the same fields as their equals, so equal
     * properties hash the same.
     */
    @Override
    public int hashCode() {
        return Objects.hash(managementUrl, instructionsUrl, imageUrls, onboarding, pairing, success);
    }

    @Override
    public String toString() {
        return "DeviceProvisionProperties{"
                + "managementUrl='"
                + managementUrl
                + '\''
                + ", instructionsUrl='"
                + instructionsUrl
                + '\''
                + ", imageUrls="
                + imageUrls
                + ", onboarding="
                + onboarding
                + ", pairing="
                + pairing
                + ", success="
                + success
                + '}';
    }
}
