/*
 * Callback receiving the DeviceProvisionGroup chosen when a device type is picked.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;

public interface DeviceTypeClickListener {
    void onDeviceTypeClick(DeviceProvisionGroup deviceProvisionGroup);
}
