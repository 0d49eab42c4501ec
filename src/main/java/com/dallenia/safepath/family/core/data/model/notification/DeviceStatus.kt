/*
 * Notification model that holds a single WearableDeviceStatus value.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.core.data.model.WearableDeviceStatus

data class DeviceStatus(
    val status: WearableDeviceStatus
)
