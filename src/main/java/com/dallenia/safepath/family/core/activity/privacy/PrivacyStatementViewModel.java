/*
 * View model for the privacy statement screen that keeps the profile service and scheduler
 * provider. Its constructor passes all three services through the null checks and stores those
 * two.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class PrivacyStatementViewModel extends ViewModel {
    /**
     * Public and final, so they are set once in the constructor and read directly by callers.
     */
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public PrivacyStatementViewModel(DeviceService2 deviceService, SchedulerProvider schedulerProvider, ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
    }
}
