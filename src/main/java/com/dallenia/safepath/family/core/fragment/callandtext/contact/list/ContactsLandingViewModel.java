package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.CarrierContactsService;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Same dependencies as ContactsViewModel minus the model. profileService, carrierContactsService
 * and deviceService must be non-null; clockUtil is not checked.
 */
public final class ContactsLandingViewModel extends ViewModel {

    public final ProfileService profileService;
    public final CarrierContactsService carrierContactsService;
    public final DeviceService deviceService;

    public final ClockUtil clockUtil;

    public ContactsLandingViewModel(CarrierContactsService carrierContactsService,
                             DeviceService deviceService,
                             ClockUtil clockUtil,
                             ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
        this.clockUtil = clockUtil;
    }

}
