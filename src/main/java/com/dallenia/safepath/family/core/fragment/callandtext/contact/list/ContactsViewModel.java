package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services the contact list screens use. Three of them are checked for null; clockUtil
 * is stored unchecked and may be null.
 */
public final class ContactsViewModel extends ViewModel {
    /**
     * Left mutable and unset by the constructor, so it is null until a caller assigns it.
     */
    public ContactsModel contactsModel;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final DeviceServiceContract carrierContactsService;

    public final ClockUtil clockUtil;

    public ContactsViewModel(DeviceServiceContract carrierContactsService,
                      DeviceService2 deviceService,
                      ClockUtil clockUtil,
                      ProfileService profileService) {

        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.carrierContactsService = carrierContactsService;
        this.clockUtil = clockUtil;
    }

}
