package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services used by the device details screen.
 */
public final class DeviceDetailsViewModel extends androidx.lifecycle.ViewModel {
    public final ExtendedDataService devicesService;
    public final ProfileService profileService;

    public DeviceDetailsViewModel(ExtendedDataService extendedDataService, ProfileService profileService2) {
        // Both services are required; a null argument fails right away instead of at first use.
        NullChecks.checkNotNull(extendedDataService, "homeBaseDevicesService");
        NullChecks.checkNotNull(profileService2, "profileService");
        this.devicesService = extendedDataService;
        this.profileService = profileService2;
    }
}
