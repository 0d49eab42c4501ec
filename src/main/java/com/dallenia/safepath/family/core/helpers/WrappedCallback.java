/*
 * Adapts a DeviceSelector to the shared ProfileLocationDeviceHelperService interface by forwarding
 * the device list to it.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.SharedApplicationComponent;

public final class WrappedCallback implements SharedApplicationComponent,
        com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService {
    public final DeviceSelector delegate;

    public WrappedCallback(DeviceSelector deviceSelector) {
        // There is no null check here, so a null selector only shows up as a NullPointerException
        // when getLocationDevice is called.
        this.delegate = deviceSelector;
    }

    /** The device whose location stands for the profile: the one the selector picks. */
    @Override
    public com.dallenia.safepath.family.shared.data.model.core.device.Device getLocationDevice(
            java.util.List<com.dallenia.safepath.family.shared.data.model.core.device.Device> devices) {
        return delegate.selectDevice(devices);
    }
}
