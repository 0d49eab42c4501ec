package com.fenlazo.locator.data.dto;

/**
 * How the device was moving when a location was taken (the activity recognition types); UNKNOWN
 * when that was not known.
 */
public enum MotionTypeV1 {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    RUNNING,
    STILL,
    TILTING,
    WALKING,
    UNKNOWN
}
