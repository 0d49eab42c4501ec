package com.talvario.sdk.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * How the user travelled on a trip, as the user labels it. The code is what the drive database
 * stores; 0 stands for no label.
 */
public enum UserTransportationMode {
    @SerializedName("driver")
    DRIVER(1),
    @SerializedName("passenger")
    PASSENGER(2),
    @SerializedName("not_car")
    NOT_CAR(3);

    private final int code;

    UserTransportationMode(int code) {
        this.code = code;
    }

    /**
     * The mode stored under the code, or null for 0 and unknown codes.
     */
    @Nullable
    public static UserTransportationMode getUserTransportationMode(int code) {
        for (UserTransportationMode m : values()) {
            if (m.code == code) {
                return m;
            }
        }
        return null;
    }

    public static int getUserTransportationModeCode(@Nullable UserTransportationMode mode) {
        return mode == null ? 0 : mode.code;
    }
}
