/*
 * Looks up one stored device from the devices service's list, either by its udid or by the id of
 * the nested device inside its SingleDeviceData. Each lookup takes only the first list the service
 * emits and scans it in order, so the first match wins and later changes to the list are not seen.
 * A missing match fails the resulting Single with NoSuchElementException, and an empty source
 * fails it through firstOrError.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class DeviceDetailsViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Source of the device list; only getAll is called on it here.
     */
    public final ExtendedDataService devicesService;
    public final ProfileService profileService;

    public DeviceDetailsViewModel(ExtendedDataService extendedDataService, ProfileService profileService2) {
        // Null checks run before assignment, so a missing service fails at construction rather
        // than at the first lookup.
        NullChecks.checkNotNull(extendedDataService, "homeBaseDevicesService");
        NullChecks.checkNotNull(profileService2, "profileService");
        this.devicesService = extendedDataService;
        this.profileService = profileService2;
    }

    /** The stored device with this udid; an error when there is none. */
    @SuppressWarnings("unchecked")
    public final Single<Device> observeDevice(String udid) {
        return devicesService.getAll().firstOrError().map(devices -> {
            for (Device device : (List<Device>) devices) {
                // equals is called on the argument, so a null udid throws inside map and fails the
                // Single, while a stored device with a null udid simply does not match.
                if (udid.equals(device.getUdid())) {
                    return device;
                }
            }
            throw new java.util.NoSuchElementException("No device with udid " + udid);
        });
    }

    /**
     * The stored device whose own (sub-device) id is this one, as a notification names it; an
     * error when there is none.
     */
    @SuppressWarnings("unchecked")
    public final Single<Device> observeDeviceByDeviceId(String deviceId) {
        return devicesService.getAll().firstOrError().map(devices -> {
            for (Device device : (List<Device>) devices) {
                // Devices whose data is not SingleDeviceData are skipped, as are those whose data
                // has no nested device.
                if (device.getData() instanceof SingleDeviceData) {
                    SingleDeviceData data = (SingleDeviceData) device.getData();
                    if (data.getDevice() != null && deviceId.equals(data.getDevice().getId())) {
                        return device;
                    }
                }
            }
            throw new java.util.NoSuchElementException("No device with id " + deviceId);
        });
    }
}
