package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services for the trust screen: profiles for the user name, plus the contact and device
 * services. All three are required and are rejected if null.
 */
public final class ProfileContactsViewModel extends ViewModel {
    public final DeviceServiceContract carrierContactsService;
    public final DeviceService2 deviceService;
    public final ProfileService profileService;

    public ProfileContactsViewModel(ProfileService profileService, DeviceServiceContract carrierContactsService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
    }
}
