/*
 * Edits the circle-device map that CircleDevicesRepository loaded, keyed by the device's udid, and
 * saves the edited map back through persistDevices. Kind 0 removes the device and returns a shared
 * constant; any other kind stores or replaces it and emits it in a Maybe.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Map;

public final class DeviceCacheUpdater implements io.reactivex.rxjava3.functions.j {
    public final int kind;
    public final Device device;
    public final CircleDevicesRepository repository;

    public DeviceCacheUpdater(Device device, CircleDevicesRepository circleDevicesRepository, int i) {
        this.kind = i;
        this.device = device;
        this.repository = circleDevicesRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CircleDevicesRepository repo = this.repository;
        Device it = this.device;
        switch (i) {
            case 0:
                Map devices = (Map) obj;
                NullChecks.checkParameterNotNull(devices, "devices");
                // The map passed in is changed in place before it is written, so the caller's map
                // reflects the removal too.
                devices.remove(it.getUdid());
                CircleDevicesRepository.persistDevices(repo, devices);
                return io.reactivex.rxjava3.internal.operators.completable.h.a;
            // Every kind other than 0, not only 1, takes this branch.
            default:
                Map deviceMap = (Map) obj;
                NullChecks.checkParameterNotNull(deviceMap, "deviceMap");
                deviceMap.put(it.getUdid(), it);
                CircleDevicesRepository.persistDevices(repo, deviceMap);
                return io.reactivex.rxjava3.core.Maybe.just(it);
        }
    }
}
