/*
 * Looks up one device's reminders for the reminder list screen. getRemindersForDevice asks the
 * device service for the device by udid and returns the reminder map from its single-device data.
 * When no device is found it returns null, which ReminderListFragment treats like an empty map.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.util.Map;

public final class ReminderViewModel extends ViewModel {

    public final DeviceService deviceService;

    public ReminderViewModel(DeviceService deviceService) {
        this.deviceService = deviceService;
    }

    public final Map getRemindersForDevice(String udid) {
        Device device = ((DeviceServiceImpl) this.deviceService).findDevice(udid);
        if (device != null) {
            return device.getData(SingleDeviceData.class).getReminders();
        }
        return null;
    }

}
