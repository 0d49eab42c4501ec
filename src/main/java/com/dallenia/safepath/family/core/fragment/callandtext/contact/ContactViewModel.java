package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.List;

/**
 * The contact detail screen's view model (the one ViewModel behind both names the tree used for it,
 * ContactViewModel and ContactActivityViewModel): holds the services the detail load needs.
 * ProfileActionFunction kind 12 picks the default device and reads the contact through
 * carrierContactsService; ContactActivityFetcher reads carrierActivityService.
 */
public final class ContactViewModel extends ViewModel {
    public final ProfileService profileService;
    public final DeviceServiceContract carrierContactsService;
    public final ServiceMarker carrierActivityService;
    public final DeviceService2 deviceService;
    public final ClockUtil clockUtil;

    /**
     * Every parameter except clockUtil is checked for null, so clockUtil may be null here.
     */
    public ContactViewModel(ServiceMarker serviceMarker, DeviceServiceContract contactsService, DeviceService2 deviceService, ClockUtil clockUtil, ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(contactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(serviceMarker, "carrierActivityService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.carrierContactsService = contactsService;
        this.carrierActivityService = serviceMarker;
        this.deviceService = deviceService;
        this.clockUtil = clockUtil;
    }

    /**
     * The device whose carrier activity the detail screen shows: the profile's confirmed default
     * device with a phone number, or null when it has none.
     */
    public final Device findDefaultDevice(List devices) {
        return ClockUtil.findConfirmedDefaultDevice(devices);
    }
}
