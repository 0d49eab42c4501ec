/*
 * ViewModel that stores a profile service and a scheduler provider, both passed through
 * checkNotNull before assignment. It has no behaviour beyond holding them for callers.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class PermissionsViewModel extends ViewModel {
    /**
     * Public and final, so both fields are set once here and then read directly by callers.
     */
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public PermissionsViewModel(ProfileService profileService2, SchedulerProvider schedulerProvider2) {
        NullChecks.checkNotNull(profileService2, "profileService");
        NullChecks.checkNotNull(schedulerProvider2, "schedulerProvider");
        this.profileService = profileService2;
        this.schedulerProvider = schedulerProvider2;
    }
}
