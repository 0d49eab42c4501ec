/*
 * A ViewModel holding a ProfileService; its constructor passes both arguments through NullChecks,
 * profileService first, before storing the service.
 */
package com.att.securefamilyplus.activities.carousel.base;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ProfileViewModel extends ViewModel {
    /**
     * Final, so it is set once in the constructor and never reassigned.
     */
    public final ProfileService profileService;

    public ProfileViewModel(DeviceService2 deviceService, ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
    }
}
