/*
 * Names what triggered a restart of the tag scan, from scan results and device state changes to
 * configuration changes and tag connections.
 */
package com.talvario.sdk.internal.types;

/**
 * Why the tag scan was restarted.
 */
public enum BtScanRestart {
    SCAN_RESULT,
    SCREEN_ON,
    POWER_CONNECTED,
    POWER_DISCONNECTED,
    BATTERY_CHARGING,
    BATTERY_LOW,
    BATTERY_OK,
    DOZE_MODE_OFF,
    GPS_ENABLED_CHANGE,
    WIFI_LOST,
    BLUETOOTH_TOGGLE,
    BLUETOOTH_HEADSET,
    BLUETOOTH_A2DP,
    CONFIG_CHANGE,
    START_TAG_CONNECTION
}
