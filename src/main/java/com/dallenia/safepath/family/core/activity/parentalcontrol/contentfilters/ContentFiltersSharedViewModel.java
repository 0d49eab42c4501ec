package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services shared by the content filters screens; all three are required and a null
 * fails at construction.
 */
public final class ContentFiltersSharedViewModel extends ViewModel {
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public ContentFiltersSharedViewModel(DeviceRepositoryHolder2 parentalControlCategoryService, ProfileService profileService, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(parentalControlCategoryService, "parentalControlCategoryService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
    }

}
