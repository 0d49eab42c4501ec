package com.talvario.sdk.types;

/**
 * Vehicle connection status
 */
public enum VehicleConnectionStatus {
    /**
     * unknown vehicle
     */
    UNKNOWN_VEHICLE,
    /**
     * vehicle start recording date is later than current date
     */
    BEFORE_START_RECORDING_DATE,
    /**
     * vehicle expiration date is before current date
     */
    AFTER_EXPIRATION_DATE,
    /**
     * primary driver
     */
    PRIMARY_DRIVER,
    /**
     * not primary driver
     */
    SECONDARY_DRIVER
}
