package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import io.reactivex.rxjava3.functions.Function

/**
 * Returns a copy of the device whose internet mode is Filter when [filterEnabled], else Pause.
 */
class InternetModeMapper(val filterEnabled: Boolean) : Function<Any, Any> {

    /**
     * Only the internet mode changes; the rest of the device and its SmartPhoneData are kept
     * through copy. For example, filterEnabled = false yields the same device with
     * InternetMode.Pause.
     */
    override fun apply(t: Any): Any {
        val device = t as Device

        val deviceData = device.getData(SmartPhoneData::class.java) as SmartPhoneData
        return device.copy(
            data = deviceData.copy(mode = if (filterEnabled) InternetMode.Filter else InternetMode.Pause)
        )
    }
}
