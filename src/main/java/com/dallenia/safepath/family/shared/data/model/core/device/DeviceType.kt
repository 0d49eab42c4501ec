/*
 * Enumerates device kinds, each tied to the DeviceData subclass that holds its payload.
 */
package com.dallenia.safepath.family.shared.data.model.core.device

import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData

/**
 * Several kinds share a class: FeaturePhone uses SmartPhoneData, and Tracker, Wearable, Router and
 * Unknown use SingleDeviceData. Camera, SmokeCoAlarm, Thermostat and Vehicle use the base
 * DeviceData.
 */
enum class DeviceType(val deviceDataClass: Class<out DeviceData>) {
    Camera(DeviceData::class.java),
    FeaturePhone(SmartPhoneData::class.java),
    SmartPhone(SmartPhoneData::class.java),
    SmokeCoAlarm(DeviceData::class.java),
    Thermostat(DeviceData::class.java),
    Tracker(SingleDeviceData::class.java),
    Vehicle(DeviceData::class.java),
    Wearable(SingleDeviceData::class.java),
    Router(SingleDeviceData::class.java),
    ProfileDevice(ProfileDeviceData::class.java),
    Unknown(SingleDeviceData::class.java)
}
