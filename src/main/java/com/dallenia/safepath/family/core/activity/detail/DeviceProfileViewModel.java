/*
 * Holds the device and profile services and offers two direct lookups. findDevice fetches a device
 * by udid. getProfileName chains through it to that device's profile and returns the profile's
 * name. Both return their result straight away, with no scheduling.
 */
package com.dallenia.safepath.family.core.activity.detail;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class DeviceProfileViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public DeviceProfileViewModel(DeviceService2 deviceService, SchedulerProvider schedulerProvider, ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.schedulerProvider = schedulerProvider;
    }

    public final Device findDevice(String udid) {
        NullChecks.checkNotNullParameter(udid, "udid");
        // The injected DeviceService2 is cast to DeviceServiceImpl, so any other implementation
        // makes this throw ClassCastException.
        return ((DeviceServiceImpl) this.deviceService).findDevice(udid);
    }

    public final String getProfileName(String udid) {
        NullChecks.checkNotNullParameter(udid, "udid");
        Device device = findDevice(udid);
        // Stays null when no device matches the udid, and that null id is still passed on to
        // getProfile.
        Long profileId = null;
        if (device != null) {
            profileId = Long.valueOf(device.getProfile());
        }
        Profile profile = ((ProfileServiceImpl) this.profileService).getProfile(profileId);
        String name = profile != null ? profile.getName() : null;
        // Falls back to an empty string when either the profile or its name is null, so callers
        // never receive null.
        return name == null ? "" : name;
    }
}
