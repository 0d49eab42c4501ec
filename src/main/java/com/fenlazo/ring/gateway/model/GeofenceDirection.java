package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The GeofenceDirection model: whether a geofence was entered or left.
 **/
public enum GeofenceDirection {

    @SerializedName("ENTER")
    ENTER("ENTER"),
    @SerializedName("EXIT")
    EXIT("EXIT");

    public String value;

    GeofenceDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
