/*
 * View model exposing one query, which loads time-limit state for a profile. It first asks the
 * price plan service whether any profile exists. It then passes that answer to ProfileFunction
 * along with the profile, the screen-time flag and the date, and the Single that ProfileFunction
 * returns supplies the result.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.detail.contactlist.ProfileFunction;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;


import java.time.LocalDate;

import kotlin.collections.EmptyList;

public final class DashboardViewModel2 extends ViewModel {
    public final ProfileService profileService;
    public final InternetUsageService internetUsageService;
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final PricePlanService pricePlanService;
    public final UsageAccessHelper usageAccessHelper;

    public DashboardViewModel2(ProfileService profileService, InternetUsageService internetUsageService,
            DeviceRepositoryHolder2 parentalControlCategoryService, PricePlanService pricePlanService,
            UsageAccessHelper usageAccessHelper) {
        this.profileService = profileService;
        this.internetUsageService = internetUsageService;
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.pricePlanService = pricePlanService;
        this.usageAccessHelper = usageAccessHelper;
    }

    /**
     * isScreenTime and current are handed to ProfileFunction unchanged; this method only sequences
     * the calls.
     */
    public final io.reactivex.rxjava3.core.Single loadPricePlanState(Profile profile, boolean isScreenTime, LocalDate current) {
        io.reactivex.rxjava3.core.Single hasAnyProfile = ((DeviceService3) this.pricePlanService).hasAnyProfile();
        ProfileFunction profileFunction = new ProfileFunction(this, profile, isScreenTime, current);
        // Falls back to an empty, disabled state on error
        return hasAnyProfile.flatMap(profileFunction)
                .onErrorReturnItem(new TimeLimitsData(EmptyList.INSTANCE, false, false));
    }
}
