/*
 * A ViewModel holding three injected services that reads a stored profile by id through the
 * profile service. It returns the result as a Single, with threading applied by
 * RxSchedulers.applySingleSchedulers and the scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

public final class ContentFiltersSharedViewModel extends ViewModel {
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    /**
     * All three services are required, so a null one fails here at construction rather than at
     * first use.
     */
    public ContentFiltersSharedViewModel(DeviceRepositoryHolder2 parentalControlCategoryService, ProfileService profileService, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(parentalControlCategoryService, "parentalControlCategoryService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The stored profile, read on io and delivered on the ui scheduler.
     */
    public final Single<Profile> getProfileData(long profileId) {
        // The Single is only built and returned here; the caller's subscription starts the work.
        return RxSchedulers.applySingleSchedulers(this.profileService.getProfileFlow(profileId), this.schedulerProvider);
    }

    /**
     * Whether the profile's content filters are on, read on io and delivered on the ui scheduler.
     */
    public final Single<Boolean> isFilterSet(long profileId) {
        // Maps the same profile read as getProfileData to its filters flag before the schedulers
        // are applied; nothing is stored in the view model between calls.
        return RxSchedulers.applySingleSchedulers(
                this.profileService.getProfileFlow(profileId).map(profile -> profile.getData().isFiltersEnabled()),
                this.schedulerProvider);
    }
}
