package com.att.securefamilyplus.activities.carousel.base;

import androidx.lifecycle.k1;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds only the profile service; the device service is null-checked but not kept.
 */
public final class ProfileViewModel extends k1 {

    public final ProfileService profileService;

    public ProfileViewModel(DeviceService2 deviceService, ProfileService profileService) {
        super();
        // Both arguments must be non-null even though only one is stored.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
    }
}
