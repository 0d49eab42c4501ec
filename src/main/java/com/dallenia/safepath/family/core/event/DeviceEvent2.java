/*
 * Base for events that carry one Device in a public, mutable field that may be null.
 */
package com.dallenia.safepath.family.core.event;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public abstract class DeviceEvent2 {

    public Device device;

    public DeviceEvent2(Device device) {
        this.device = device;
    }

    public DeviceEvent2() {
    }
}
