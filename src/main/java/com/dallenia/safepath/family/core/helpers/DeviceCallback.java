/*
 * Declares one callback, onDeviceChanged, that hands a listener a Device.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public interface DeviceCallback {
    void onDeviceChanged(Device device);
}
