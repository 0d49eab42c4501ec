/*
 * ViewModel holding the carrier usage, device and profile services; this class only stores them
 * and defines no other behavior.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.VoiceMessageSource;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class NetworkLimitsViewModel extends ViewModel {

    public final VoiceMessageSource carrierUsageService;

    public final DeviceService2 deviceService;

    public final ProfileService profileService;

    public NetworkLimitsViewModel(VoiceMessageSource carrierUsageService, DeviceService2 deviceService, ProfileService profileService) {
        super();
        // Each service goes through NullChecks.checkParameter before any field is assigned, so the
        // checks finish before the model holds any reference.
        NullChecks.checkParameter(carrierUsageService, "carrierUsageService");
        NullChecks.checkParameter(deviceService, "deviceService");
        NullChecks.checkParameter(profileService, "profileService");
        this.carrierUsageService = carrierUsageService;
        this.deviceService = deviceService;
        this.profileService = profileService;
    }
}
