/*
 * Forwards each device change to the map fragment, logging the device name and then asking the
 * fragment to locate that device.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import com.dallenia.safepath.family.core.helpers.DeviceCallback;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class DeviceNextCallback implements DeviceCallback {

    public final MapFragment fragment;

    public DeviceNextCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeviceChanged(Device device) {
        Object[] args;
        // A null device throws a NullPointerException here, before any locate request is made.
        args = new Object[] { device.getName() };
        timber.log.Timber.d(("onNext|device:%s"), args);
        fragment.requestDeviceLocate(device);
    }

}
