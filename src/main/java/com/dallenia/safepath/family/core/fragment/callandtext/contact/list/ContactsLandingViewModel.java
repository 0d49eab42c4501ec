/*
 * View model that holds the profile, device and contacts services plus a clock helper, and has no
 * behaviour beyond keeping these references.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ContactsLandingViewModel extends ViewModel {

    public final ProfileService profileService;
    public final DeviceServiceContract carrierContactsService;
    public final DeviceService2 deviceService;

    public final ClockUtil clockUtil;

    public ContactsLandingViewModel(DeviceServiceContract carrierContactsService,
                             DeviceService2 deviceService,
                             ClockUtil clockUtil,
                             ProfileService profileService) {
        // The three services are checked for null up front, so a missing dependency fails at
        // construction; clockUtil is not checked and may be null.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
        this.clockUtil = clockUtil;
    }

}
