/*
 * Presents one SubDevice through many data interfaces by checking its runtime type on each call.
 * Wearable sub-devices supply alarms, phone number, preset messages, quests, quiet modes and
 * reminders; location sub-devices supply location and its observer flags; router sub-devices
 * supply the local token and SSID; battery and firmware come from any sub-device. When the device
 * is null or of another type, getters return null, -1 or false and setters do nothing. Because
 * every call reads the field afresh, setDevice changes all answers at once.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.Alarm;
import com.dallenia.safepath.family.shared.data.model.AlarmsData;
import com.dallenia.safepath.family.shared.data.model.BatteryData;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.model.PresetMessage;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Map;
import java.util.Objects;

public class SingleDeviceData extends DeviceData implements BatteryData, LocationData, PhoneNumberData,
        AlarmsData, RemindersData, PresetMessagesData, QuietModesData, QuestsData, RouterData
{

    /**
     * The only state the interface methods read; it may be null.
     */
    private SubDevice device;

    /**
     * Only the wrapped device is compared; inherited DeviceData state is ignored, so two wrappers
     * over equal devices are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleDeviceData that = (SingleDeviceData) o;
        return Objects.equals(device, that.device);
    }

    @Override
    public Map<String, Alarm> getAlarms() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getAlarms() : null;
    }

    /**
     * Returns -1 when there is no device or its level is null; a device reporting 80 gives 80.
     */
    @Override
    public int getBatteryLevel() {
        return device != null && device.getBatteryLevel() != null ? device.getBatteryLevel() : -1;
    }

    @Override
    public String getFirmwareVersion() {
        return device != null ? device.getFirmwareVersion() : null;
    }

    @Override
    public String getLocalToken() {
        return device instanceof RouterSubDevice ? ((RouterSubDevice) device).getLocalToken() : null;
    }

    @Override
    public Location getLocation() {
        return device instanceof LocationSubDevice ? ((LocationSubDevice) device).getLocation() : null;
    }

    @Override
    public Phonenumber.PhoneNumber getPhoneNumber() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getPhoneNumber() : null;
    }

    @Override
    public Map<String, PresetMessage> getPresetMessages() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getPresetMessages() : null;
    }

    @Override
    public Map<String, Quest> getQuests() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getQuests() : null;
    }

    @Override
    public Map<String, QuietMode> getQuietModes() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getQuietModes() : null;
    }

    @Override
    public Map<String, Reminder> getReminders() {
        return device instanceof WearableSubDevice ? ((WearableSubDevice) device).getReminders() : null;
    }

    @Override
    public String getSsid() {
        return device instanceof RouterSubDevice ? ((RouterSubDevice) device).getSsid() : null;
    }

    /**
     * False unless the device is a LocationSubDevice that itself reports observers.
     */
    @Override
    public boolean hasLocationObservers() {
        return device instanceof LocationSubDevice && ((LocationSubDevice) device).hasLocationObservers();
    }

    @Override
    public boolean isContinuousLocationEnabled() {
        return device instanceof LocationSubDevice && ((LocationSubDevice) device).isContinuousLocationEnabled();
    }

    /**
     * Ignored for non-location devices, so callers cannot tell from here whether the location was
     * stored.
     */
    @Override
    public void setLocation(Location location) {
        if (device instanceof LocationSubDevice) {
            ((LocationSubDevice) device).setLocation(location);
        }
    }

    @Override
    public void setSsid(String ssid)
    {
        if (device instanceof RouterSubDevice)
        {
            ((RouterSubDevice) device).setSsid(ssid);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "SingleDeviceData{" +
                "device=" + device +
                "} " + super.toString();
    }

    public SubDevice getDevice() {
        return device;
    }

    /**
     * Matches equals by hashing only the device.
     */
    @Override
    public int hashCode() {
        return Objects.hash(device);
    }

    public void setDevice(SubDevice device)
    {
        this.device = device;
    }

    /**
     * Unlike setSsid, this applies to any sub-device type, needing only a non-null device.
     */
    @Override
    public void setFirmwareVersion(String firmwareVersion)
    {
        if (device != null)
        {
            device.setFirmwareVersion(firmwareVersion);
        }
    }
}
