package com.talvario.sdk.internal.types;

/**
 * Why the phone-only detector started a drive.
 */
public enum PhoneOnlyStartReason {
    UNKNOWN,
    USER_ACTIVITY,
    UA_TRANSITION,
    GEOFENCE,
    PASSIVE_GPS,
    GPS_BURST,
    BT_AUTO,
    DOCKED_AUTO,
    TEST
}
