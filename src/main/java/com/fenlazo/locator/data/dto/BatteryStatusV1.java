package com.fenlazo.locator.data.dto;

/**
 * The battery status of a device, as the battery state event carries it (the names of the app's
 * BatteryStatus).
 */
public enum BatteryStatusV1 {
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL,
    UNKNOWN
}
