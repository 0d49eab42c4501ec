/*
 * Holds the services a ring screen needs: device access, client configuration, profile data and
 * schedulers. It has no behaviour of its own, and callers read the four final fields directly.
 */
package com.dallenia.safepath.family.core.fragment.ring;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class RingViewModel extends ViewModel {

    public final DeviceService deviceService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public RingViewModel(DeviceService deviceService,
                         ApptentiveSettingsProvider clientConfigurationService,
                         ProfileService profileService,
                         SchedulerProvider schedulerProvider) {
        // Each argument is passed to NullChecks.checkNotNullParameter with its own parameter name.
        // All four checks run before any field is assigned.
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");

        this.deviceService = deviceService;
        this.clientConfigurationService = clientConfigurationService;
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
    }

}
