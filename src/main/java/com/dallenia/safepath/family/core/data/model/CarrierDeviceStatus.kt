/*
 * Names six fixed carrier device states, with no attached data or behavior.
 */
package com.dallenia.safepath.family.core.data.model

enum class CarrierDeviceStatus {
    NoDevices,
    OneDevice,
    MultipleDevices,
    NotCarrierDevice,
    PendingDefault,
    NoNumberOnDefault
}
