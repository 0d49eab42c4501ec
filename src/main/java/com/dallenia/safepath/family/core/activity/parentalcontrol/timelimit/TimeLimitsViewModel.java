package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the services the time limits screen needs; all four must be non-null.
 */
public final class TimeLimitsViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public TimeLimitsViewModel(ProfileService profileService, DeviceRepositoryHolder2 deviceRepositoryHolder2, ApptentiveSettingsProvider apptentiveSettingsProvider, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceRepositoryHolder2, "parentalControlCategoryService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.profileService = profileService;
        this.parentalControlCategoryService = deviceRepositoryHolder2;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    // Returns the time limit for the given blockable whose days match the profile's days, or null
    public static ProfileTimeLimit findTimeLimit(String blockable, ProfileData profileData, boolean flag) {
        Object obj;
        List days = androidx.work.impl.model.f.U(profileData, flag);
        Iterator it = ((Iterable) profileData.getTimeLimits()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                ProfileTimeLimit profileTimeLimit = (ProfileTimeLimit) obj;
                // Day lists compare by equals, so the same days in another order do not match.
                if (NullChecks.areEqual(profileTimeLimit.getBlockable(), blockable) && NullChecks.areEqual(days, profileTimeLimit.getDays())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (ProfileTimeLimit) obj;
    }
}
