/*
 * ViewModel that holds six injected services and helpers for profile screens and has no methods
 * beyond its constructor.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ProfileViewModel extends androidx.lifecycle.ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceInfoHelper deviceHelper;
    public final DeviceService2 deviceService;
    public final LocateRetryManager settingsHelper;
    public final SchedulerProvider schedulerProvider;
    public final ProfileService profileService;

    /**
     * Every field is final and assigned only here, so the collaborators stay fixed for the view
     * model's lifetime.
     */
    public ProfileViewModel(ProfileService profileService, SchedulerProvider schedulerProvider, DeviceService2 deviceService, LocateRetryManager settingsHelper, ApptentiveSettingsProvider clientConfigurationService, DeviceInfoHelper deviceHelper) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
        this.deviceService = deviceService;
        this.settingsHelper = settingsHelper;
        this.clientConfigurationService = clientConfigurationService;
        this.deviceHelper = deviceHelper;
    }
}
