package com.dallenia.safepath.family.core.data.model;

/**
 * Enumeration of possible device error types.
 */
public enum DeviceError
{
    /**
     * Plain constant names; any serializer that uses enum names depends on this spelling.
     */
    LOW_BATTERY_POWER, EXTERNAL_POWER_SUPPLY_OFF, GPS_MODULE_FAILURE,
    LOW_RECEIVED_SIGNAL_STRENGTH, OUT_OF_MEMORY,
    SMS_FAILURE,
    IP_CONNECTIVITY_FAILURE,
    PERIPHERAL_MALFUNCTION
}
