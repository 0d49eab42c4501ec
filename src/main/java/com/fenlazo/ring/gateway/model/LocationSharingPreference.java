/*
 * Lists the three location sharing choices; Gson reads and writes each constant by the JSON string
 * in its @SerializedName, and toString returns the stored value, which matches the constant's
 * name.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The LocationSharingPreference model
 **/
public enum LocationSharingPreference {

    @SerializedName("DO_NOT_SHARE")
    DO_NOT_SHARE("DO_NOT_SHARE"),
    @SerializedName("SHARE_WITH_ADMINS")
    SHARE_WITH_ADMINS("SHARE_WITH_ADMINS"),
    @SerializedName("SHARE_WITH_ALL")
    SHARE_WITH_ALL("SHARE_WITH_ALL");

    public String value;

    LocationSharingPreference(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
