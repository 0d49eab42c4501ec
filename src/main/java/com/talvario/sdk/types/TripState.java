package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * Where a drive is on its way from recording to its results. The code is what the drive database
 * stores; 0 stands for no state.
 */
public enum TripState {
    RECORDING(1),
    WAITING_FOR_UPLOAD(2),
    WAITING_FOR_RESULTS(3),
    COMPLETE(4);

    private final int code;

    TripState(int code) {
        this.code = code;
    }

    public static int getCode(TripState state) {
        return state == null ? 0 : state.code;
    }

    /**
     * The state stored under the code, or null for 0 and unknown codes.
     */
    @Nullable
    public static TripState getDriveState(int code) {
        for (TripState s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        return null;
    }
}
