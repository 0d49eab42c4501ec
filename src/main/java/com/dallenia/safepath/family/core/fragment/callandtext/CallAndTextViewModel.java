package com.dallenia.safepath.family.core.fragment.callandtext;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services used to load call and text data.
 */
public final class CallAndTextViewModel extends ViewModel {
    public final ServiceMarker carrierActivityService;
    public final ClockUtil helper;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final DeviceServiceContract carrierContactsService;

    public CallAndTextViewModel(ServiceMarker carrierActivityService,
                                DeviceServiceContract carrierContactsService,
                                DeviceService2 deviceService,
                                ClockUtil helper,
                                ProfileService profileService) {
        // The helper is not null-checked, unlike the four services, so it may be null here.
        super();
        NullChecks.checkNotNullParameter(carrierActivityService, "carrierActivityService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");

        this.carrierActivityService = carrierActivityService;
        this.carrierContactsService = carrierContactsService;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.helper = helper;
    }
}
