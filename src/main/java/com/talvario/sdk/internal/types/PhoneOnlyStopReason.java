package com.talvario.sdk.internal.types;

/**
 * Why the phone-only detector ended a drive.
 */
public enum PhoneOnlyStopReason {
    USER_ACTIVITY,
    SPEED,
    DISTANCE,
    NO_LOCATION,
    TOO_FAST,
    LOW_BATTERY,
    AIRPLANE_MODE
}
