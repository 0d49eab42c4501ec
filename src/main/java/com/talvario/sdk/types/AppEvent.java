package com.talvario.sdk.types;

/**
 * Events that the SDK posts on the bus.
 */
public enum AppEvent {
    NEW_DRIVE_RESULTS,
    PUSHED_INITIAL_LOCATION
}
