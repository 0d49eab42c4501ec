package com.dallenia.safepath.family.core.activity.quietmode

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import io.reactivex.rxjava3.functions.Function

/**
 * The change that DeviceServiceImpl.watchDevice sends for one entry of a wearable's data: kind 0
 * applies [action] to the quiet mode stored under [itemId], kind 1 to the alarm; an id that the
 * device doesn't hold leaves the data as it is.
 */
class QuietModeUpdater(
    private val itemId: String,
    private val action: (Nothing) -> Any?,
    private val kind: Int,
) : Function<Device, Device> {

    override fun apply(device: Device): Device {
        val data = device.getData(SingleDeviceData::class.java)
        val entry: Any? = if (kind == 0) data.quietModes[itemId] else data.getAlarms()[itemId]
        if (entry != null) {
            @Suppress("UNCHECKED_CAST")
            (action as (Any) -> Any?)(entry)
        }
        return device.copy(data = data)
    }
}
