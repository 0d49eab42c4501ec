package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentalControlCategoryService, "parentalControlCategoryService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileService, "profileService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
    }

}
