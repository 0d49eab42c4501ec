package com.dallenia.safepath.family.core.fragment.quest

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import io.reactivex.rxjava3.functions.Function

/** The device update that drops the quest with questId from the wearable's quests. */
class QuestRemoval(private val questId: String) : Function<Device, Device> {
    override fun apply(device: Device): Device {
        val data = device.getData(SingleDeviceData::class.java)
        (data.quests as MutableMap<String, *>).remove(questId)
        return device.copy(data = data)
    }
}
