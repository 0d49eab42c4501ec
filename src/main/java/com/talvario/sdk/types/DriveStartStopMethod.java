package com.talvario.sdk.types;

/**
 * How a drive was started or stopped. The code is what the drive database stores.
 */
public enum DriveStartStopMethod {
    AUTOMATIC,
    MANUAL,
    TAG,
    FORCED,
    STANDBY,
    INVALID_LOCATION,
    USER_LABEL;

    /**
     * The method stored under the code; an unknown code reads as AUTOMATIC.
     */
    public static DriveStartStopMethod getDriveStartStopMethod(int code) {
        if (code < 0 || code >= values().length) {
            return AUTOMATIC;
        }
        return values()[code];
    }

    /**
     * The code stored for the method; null is stored as AUTOMATIC.
     */
    public static int getDriveStartStopMethodCode(DriveStartStopMethod method) {
        return method == null ? AUTOMATIC.ordinal() : method.ordinal();
    }
}
