/*
 * An Rx Function that sets the enabled flag of one alarm or reminder inside a device's
 * SingleDeviceData and returns a copy of the device that carries that data. With kind 0, the
 * target is an alarm id, and only an alarm already present is changed. Any other kind treats the
 * target as a Reminder, updates it and stores it under its id, adding it if it was missing.
 */
package com.dallenia.safepath.family.core.fragment.alarm

import com.dallenia.safepath.family.shared.data.model.Reminder
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import io.reactivex.rxjava3.functions.Function

class ReminderStateAction(private val target: Any, private val enabled: Boolean, private val kind: Int): Function<Device, Device> {
    override fun apply(device: Device): Device {
        val singleDeviceData = device.getData(SingleDeviceData::class.java)
        if (kind == 0) {
            val alarmId = target as String
            val alarms = singleDeviceData.alarms
            alarms[alarmId]?.enabled = enabled
            return device.copy(data = singleDeviceData)
        } else {
            val reminder = target as Reminder
            val reminders = singleDeviceData.reminders as MutableMap<String, Reminder>
            reminder.enabled = enabled
            reminders[reminder.id] = reminder
            return device.copy(singleDeviceData, device.name)
        }
    }
}
