/*
 * Picks one device from the list with the owner's device selector. When the selector returns null,
 * the default device is used instead.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import io.reactivex.rxjava3.functions.Function

class DeviceFromListMapper(val owner: ProfileDetailsViewModel) :
    Function<List<Device>, Device> {
    override fun apply(t: List<Device>) = owner.deviceSelector.selectDevice(t)
        ?: Device.defaultDevice()
}
