package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.shared.data.model.core.device.Device

/** Told which device row of a DeviceAdapter was tapped. */
interface DeviceClickListener2 {
    fun onDeviceClicked(device: Device)
}
