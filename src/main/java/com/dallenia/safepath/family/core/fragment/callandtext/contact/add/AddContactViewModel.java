/*
 * Holds the services the add-contact screen uses and resolves the device id for a profile. The
 * fragment's helpers read its fields directly: the click listener takes carrierContactsService for
 * the blocked-list duplicate lookup and permissionManager for the contacts permission request.
 * getDeviceUdid is the only method with logic of its own.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class AddContactViewModel extends ViewModel {

    public final ApptentiveSettingsProvider clientConfigurationService;

    public final DeviceService2 deviceService;

    public final PermissionManager permissionManager;

    public final ClockUtil utilities;

    public final DeviceServiceContract carrierContactsService;

    public AddContactViewModel(DeviceServiceContract deviceServiceContract, PermissionManager permissionManager, DeviceService2 deviceService, ApptentiveSettingsProvider clientConfigurationService, ClockUtil utilities) {
        // Only three of the five dependencies are checked here; permissionManager and utilities
        // are stored as given.
        NullChecks.checkNotNullParameter(deviceServiceContract, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.carrierContactsService = deviceServiceContract;
        this.permissionManager = permissionManager;
        this.deviceService = deviceService;
        this.clientConfigurationService = clientConfigurationService;
        this.utilities = utilities;
    }

    /**
     * Returns the UDID of the first device listed for the profile id. A profile with no devices
     * throws NoSuchElementException instead of returning null, so callers must handle that case; a
     * null list fails the check before that point.
     */
    public final String getDeviceUdid(long j10) {
        List findDevices = this.deviceService.getDevicesByProfile(j10);
        NullChecks.checkNotNull(findDevices);
        Device firstOrNull = (Device) kotlin.collections.CollectionsKt.firstOrNull(findDevices);
        if (firstOrNull != null) {
            return firstOrNull.getUdid();
        }
        throw new NoSuchElementException();
    }
}
