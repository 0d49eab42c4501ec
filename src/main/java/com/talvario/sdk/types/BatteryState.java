package com.talvario.sdk.types;

/**
 * The battery's state as the drive detection sees it.
 */
public enum BatteryState {
    OK,
    LOW,
    POWER_SAVE
}
