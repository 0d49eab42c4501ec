/*
 * Carries four pairing strings, a top text, a bottom text and a more-info label with its URL, as a
 * Parcelable nested inside DeviceProvisionProperties. The Parcel constructor is the way the shown
 * code fills the fields, and there are no setters. Equality and hashing cover all four strings.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DeviceProvisionPairingResources implements Parcelable {
    private String topText;
    private String moreInfoText;
    private String moreInfoUrl;
    private String bottomText;

    /**
     * Reads in the same order writeToParcel writes: topText, moreInfoText, moreInfoUrl,
     * bottomText. A mismatch would shift each string into the neighbouring field.
     */
    public DeviceProvisionPairingResources(Parcel in) {
        topText = in.readString();
        moreInfoText = in.readString();
        moreInfoUrl = in.readString();
        bottomText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topText);
        dest.writeString(moreInfoText);
        dest.writeString(moreInfoUrl);
        dest.writeString(bottomText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by DeviceProvisionProperties when it calls readParcelable for the pairing slot.
     */
    public static final Creator<DeviceProvisionPairingResources> CREATOR =
            new Creator<DeviceProvisionPairingResources>() {
                @Override
                public DeviceProvisionPairingResources createFromParcel(Parcel in) {
                    return new DeviceProvisionPairingResources(in);
                }

                @Override
                public DeviceProvisionPairingResources[] newArray(int size) {
                    return new DeviceProvisionPairingResources[size];
                }
            };

    /**
     * All four fields are compared with Objects.equals, so nulls compare equal to nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionPairingResources that = (DeviceProvisionPairingResources) o;
        return Objects.equals(topText, that.topText)
                && Objects.equals(moreInfoText, that.moreInfoText)
                && Objects.equals(moreInfoUrl, that.moreInfoUrl)
                && Objects.equals(bottomText, that.bottomText);
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getMoreInfoText() {
        return moreInfoText;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public String getTopText() {
        return topText;
    }

    /**
     * Hashes exactly the fields equals uses, keeping hashing consistent with equality.
     */
    @Override
    public int hashCode() {
        return Objects.hash(topText, moreInfoText, moreInfoUrl, bottomText);
    }

    @Override
    public String toString() {
        return "DeviceProvisionPairingResources{"
                + "topText='"
                + topText
                + '\''
                + ", moreInfoText='"
                + moreInfoText
                + '\''
                + ", moreInfoUrl='"
                + moreInfoUrl
                + '\''
                + ", bottomText='"
                + bottomText
                + '\''
                + '}';
    }
}
