/*
 * Callback with a single method that receives the selected Device.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public interface DeviceSelectionListener {
    void onDeviceSelected(Device device);
}
