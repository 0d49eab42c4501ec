/*
 * Holds the three collaborators an off-time onboarding screen uses, kept in a ViewModel so they
 * outlive configuration changes; it has no logic of its own.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ProfileOffTimeChecker;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class OffTimeOnboardingViewModel extends ViewModel {
    public final ProfileOffTimeChecker helper;
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;

    /**
     * profileService and pricePlanService go through null checks, but helper is stored as given,
     * so it may be null.
     */
    public OffTimeOnboardingViewModel(ProfileOffTimeChecker helper, ProfileService profileService, PricePlanService pricePlanService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.helper = helper;
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
    }
}
