package com.dallenia.safepath.family.core.activity.profile;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * The services that the profile actions work with, held as one view model: the profiles, the
 * devices of a profile, and the plan that says which device types a profile may have.
 */
public final class ProfileServices extends ViewModel {
    public final ProfileService profileService;
    public final ExtendedDataService deviceService;
    public final PricePlanService deviceTypeService;

    public ProfileServices(ProfileService profileService, ExtendedDataService deviceService, PricePlanService deviceTypeService) {
        super();
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(deviceTypeService, "deviceTypeService");
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.deviceTypeService = deviceTypeService;
    }
}
