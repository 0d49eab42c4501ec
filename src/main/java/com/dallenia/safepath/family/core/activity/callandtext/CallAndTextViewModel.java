/*
 * Holds the profile service, device service and clock utility for the call and text screen; it
 * does no work of its own.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class CallAndTextViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    public final ClockUtil utilities;

    public CallAndTextViewModel(ProfileService profileService, DeviceService2 deviceService, ClockUtil clockUtil) {
        // A null profile or device service fails here, at construction, rather than at first use.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.utilities = clockUtil;
    }
}
