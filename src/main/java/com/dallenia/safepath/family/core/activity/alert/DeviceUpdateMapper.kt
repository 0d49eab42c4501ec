/*
 * Wraps an RxJava Function that returns a copy of each incoming Device with the supplied
 * SmartPhoneData, choosing between two copy forms by the type code.
 */
package com.dallenia.safepath.family.core.activity.alert

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import io.reactivex.rxjava3.functions.Function

class DeviceUpdateMapper(
    private val smartPhoneData: SmartPhoneData,
    private val type: Int
) : Function<Device, Device> {

    override fun apply(device: Device): Device {
        return when (type) {
            // Type 0 stores the data as updatedDeviceData; any other type passes it positionally
            // to copy along with the existing name.
            UPDATE_SMART_PHONE_DATA -> device.copy(updatedDeviceData = smartPhoneData)
            else -> device.copy(smartPhoneData, device.name)
        }
    }

    companion object {
        const val UPDATE_SMART_PHONE_DATA = 0
    }
}
