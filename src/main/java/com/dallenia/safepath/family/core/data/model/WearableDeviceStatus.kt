/*
 * Two-state on or off status for a wearable device.
 */
package com.dallenia.safepath.family.core.data.model

enum class WearableDeviceStatus {
    On,
    Off
}
