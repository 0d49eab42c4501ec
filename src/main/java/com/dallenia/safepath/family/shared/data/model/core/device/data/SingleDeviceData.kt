/*
 * Wraps one optional SubDevice and serves many capability interfaces by passing each call through
 * to it. Each member checks the device's runtime subtype (LocationSubDevice, WearableSubDevice or
 * RouterSubDevice) before delegating. When the device is null or of another subtype, getters fall
 * back to null, false, -1 or an empty map, and setters do nothing. Reads and writes reach the
 * wrapped device itself, so its state is shared with anyone else holding it. Reassigning device
 * changes every later result.
 */
package com.dallenia.safepath.family.shared.data.model.core.device.data

import android.location.Location

import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.AlarmsData
import com.dallenia.safepath.family.shared.data.model.BatteryData
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.LocationSubDevice
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.data.model.PresetMessage
import com.dallenia.safepath.family.shared.data.model.PresetMessagesData
import com.dallenia.safepath.family.shared.data.model.Quest
import com.dallenia.safepath.family.shared.data.model.QuestsData
import com.dallenia.safepath.family.shared.data.model.QuietMode
import com.dallenia.safepath.family.shared.data.model.QuietModesData
import com.dallenia.safepath.family.shared.data.model.Reminder
import com.dallenia.safepath.family.shared.data.model.RemindersData
import com.dallenia.safepath.family.shared.data.model.RouterData
import com.dallenia.safepath.family.shared.data.model.RouterSubDevice
import com.dallenia.safepath.family.shared.data.model.SubDevice
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice

data class SingleDeviceData(
    var device: SubDevice? = null
) :
    DeviceData(), BatteryData, LocationData, PhoneNumberData, AlarmsData, RemindersData,
    PresetMessagesData, QuietModesData, QuestsData, RouterData {
    /**
     * Yields -1 whenever the chain gives null, for example when device is null.
     */
    override fun getBatteryLevel() = device?.batteryLevel ?: -1
    override fun getLocation() = (device as? LocationSubDevice)?.getLocation()
    override fun setLocation(location: Location) {
        (device as? LocationSubDevice)?.setLocation(location)
    }

    override fun getFirmwareVersion() = device?.firmwareVersion
    override fun setFirmwareVersion(firmwareVersion: String?) {
        device?.firmwareVersion = firmwareVersion
    }
    /**
     * Comparing with true turns the null from a missing or non-location device into false.
     */
    override fun hasLocationObservers() = (device as? LocationSubDevice)?.hasLocationObservers() == true
    override fun isContinuousLocationEnabled() = (device as? LocationSubDevice)?.isContinuousLocationEnabled ?: false
    override fun getPhoneNumber() = (device as? WearableSubDevice)?.getPhoneNumber()
    /**
     * A wearable device returns its own map, so edits change the device. Any other case returns a
     * new empty map on each call, and edits to it are not kept. The explicit cast is needed
     * because device is a mutable property and cannot be smart-cast.
     */
    override fun getQuests(): MutableMap<String, Quest> = if (device is WearableSubDevice) (device as WearableSubDevice).quests!! else mutableMapOf<String, Quest>()
    override fun getReminders(): MutableMap<String, Reminder> = if (device is WearableSubDevice) (device as WearableSubDevice).reminders!! else mutableMapOf<String, Reminder>()
    override val quietModes: MutableMap<String, QuietMode> get() = if (device is WearableSubDevice) (device as WearableSubDevice).quietModes!! else mutableMapOf<String, QuietMode>()
    /**
     * Unlike the sibling getters, this exposes a read-only Map type.
     */
    override fun getPresetMessages(): Map<String, PresetMessage> = if (device is WearableSubDevice) (device as WearableSubDevice).presetMessages!! else mutableMapOf<String, PresetMessage>()
    override fun getAlarms(): MutableMap<String, Alarm> = if (device is WearableSubDevice) (device as WearableSubDevice).alarms!! else mutableMapOf<String, Alarm>()
    /**
     * Only a RouterSubDevice has an ssid, so setSsid on any other device is ignored.
     */
    override fun getSsid() = (device as? RouterSubDevice)?.ssid
    override fun setSsid(ssid: String?) {
        (device as? RouterSubDevice)?.ssid = ssid
    }
    override fun getLocalToken() = (device as? RouterSubDevice)?.localToken
}
