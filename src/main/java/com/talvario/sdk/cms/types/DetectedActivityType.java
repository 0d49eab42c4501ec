package com.talvario.sdk.cms.types;

/**
 * The user activities that the activity recognition of the device reports.
 */
public enum DetectedActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    RUNNING,
    STILL,
    TILTING,
    UNKNOWN,
    WALKING,
    UNMATCHED
}
