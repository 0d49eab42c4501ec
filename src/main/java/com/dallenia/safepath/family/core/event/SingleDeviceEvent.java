/*
 * A DeviceEvent2 built from the given device, which it stores in the inherited field.
 */
package com.dallenia.safepath.family.core.event;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class SingleDeviceEvent extends DeviceEvent2 {

    public SingleDeviceEvent(Device device) {
        super(device);
    }
}
