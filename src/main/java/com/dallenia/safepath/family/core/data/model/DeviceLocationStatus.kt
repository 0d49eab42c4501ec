package com.dallenia.safepath.family.core.data.model

/**
 * Location state of a device as shown to the user, from locating through lost.
 */
enum class DeviceLocationStatus {
    /**
     * Device is locating
     */
    LOCATING,

    /**
     * Device has been located
     */
    LOCATED,

    /**
     * Device location has been disabled
     */
    LOCATION_DISABLED,

    /**
     * Device location has been lost
     */
    LOCATION_LOST
}
