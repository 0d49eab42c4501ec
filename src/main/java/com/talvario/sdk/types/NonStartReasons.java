package com.talvario.sdk.types;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Why the drive detection can't start drives now.
 */
public enum NonStartReasons {
    NOAUTH,
    USER_DRIVE_DETECTION_DISABLED,
    REMOTE_DRIVE_DETECTOR_DISABLED,
    USER_BEFORE_START_RECORDING_DATE,
    USER_AFTER_EXPIRED_DATE,
    INVALID_COUNTRY,
    FLEET_OFF_DUTY,
    STANDBY_ENABLED,
    POWER_SAVE,
    LOW_BATTERY,
    BACKGROUND_RESTRICTED,
    AIRPLANE_MODE,
    BT_DISABLED,
    BT_PERMISSION;

    /**
     * Whether both lists hold the same reasons in the same order; two nulls are equal.
     */
    public static boolean equalLists(@Nullable List<NonStartReasons> a, @Nullable List<NonStartReasons> b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.equals(b);
    }
}
