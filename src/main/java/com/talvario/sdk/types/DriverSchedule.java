package com.talvario.sdk.types;

/**
 * Whether a fleet driver is on duty, when drives are recorded, or off duty.
 */
public enum DriverSchedule {
    ON_DUTY,
    OFF_DUTY
}
