package com.fenlazo.ring.commons.entities.event;

/**
 * The charging state of a device's battery, as the device reports it.
 */
public enum BatteryStatus {
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL,
    UNKNOWN
}
