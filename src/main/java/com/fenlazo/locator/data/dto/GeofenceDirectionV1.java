/*
 * Two-value geofence direction whose JSON names and toString output match the constant names ENTER
 * and EXIT.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

public enum GeofenceDirectionV1 {

    @SerializedName("ENTER")
    ENTER("ENTER"),

    @SerializedName("EXIT")
    EXIT("EXIT");

    public String value;

    GeofenceDirectionV1(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
