/*
 * Holds a nullable Device together with its CarrierDeviceStatus as one data value.
 */
package com.dallenia.safepath.family.core.data.model.core.profile

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.Device

data class ProfileCarrierDeviceInfo(
    val device: Device?,
    val status: CarrierDeviceStatus
)
