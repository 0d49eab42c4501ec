/*
 * Enumerates eight device fault conditions, from low battery power to peripheral malfunction.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum DeviceError {
    LOW_BATTERY_POWER,
    EXTERNAL_POWER_SUPPLY_OFF,
    GPS_MODULE_FAILURE,
    LOW_RECEIVED_SIGNAL_STRENGTH,
    OUT_OF_MEMORY,
    SMS_FAILURE,
    IP_CONNECTIVITY_FAILURE,
    PERIPHERAL_MALFUNCTION
}
