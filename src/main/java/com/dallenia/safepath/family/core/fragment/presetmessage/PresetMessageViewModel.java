/*
 * Holds the device service for the preset-message screen and reads a device's preset messages from
 * it.
 */
package com.dallenia.safepath.family.core.fragment.presetmessage;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.util.ArrayList;

public final class PresetMessageViewModel extends ViewModel {

	public final DeviceService repository;

	public PresetMessageViewModel(DeviceService repository) {
		this.repository = repository;
	}

	public final ArrayList loadPresetMessages(String deviceUdid) {
		// Returns null when no stored device matches the udid; otherwise the values of
		// getPresetMessages() are copied into a new ArrayList in their iteration order.
		Device currentDevice = ((DeviceServiceImpl) repository).findDevice(deviceUdid);
		if (currentDevice == null) {
			return null;
		}
		return new ArrayList<>(currentDevice.getData(SingleDeviceData.class).getPresetMessages().values());
	}
}
