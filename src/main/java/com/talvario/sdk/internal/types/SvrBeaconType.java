package com.talvario.sdk.internal.types;

import com.google.gson.JsonObject;

/**
 * The beacon states of a tag that reports a stolen vehicle. The int is what alarms and the
 * filter engine carry.
 */
public enum SvrBeaconType {
    INACTIVE(0),
    ACTIVE(1),
    PARKED(2);

    private final int code;

    SvrBeaconType(int code) {
        this.code = code;
    }

    public static int getBeaconTypeAsInt(SvrBeaconType type) {
        return type.code;
    }

    /**
     * The type for the int; an unknown int reads as INACTIVE.
     */
    public static SvrBeaconType getBeaconType(int code) {
        for (SvrBeaconType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        return INACTIVE;
    }

    /**
     * The beacon entry for the filter engine: the tag's address, the time in seconds and the type.
     */
    public static String getJson(String mac, long tsSeconds, SvrBeaconType type) {
        JsonObject o = new JsonObject();
        o.addProperty("mac", mac);
        o.addProperty("ts", tsSeconds);
        o.addProperty("beacon", type.code);
        return o.toString();
    }
}
