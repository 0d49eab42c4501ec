/*
 * A help-center view model that holds the profile service, price-plan service, rating-settings
 * provider and rating engine for the screen to use. It has no logic of its own. The constructor
 * only checks and stores its arguments, and the fields are public and final, so callers read the
 * services directly. Passing a null argument fails construction.
 */
package com.dallenia.safepath.family.core.activity.helpcenter;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class HelpCenterViewModel extends ViewModel {
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final ApptentiveRatingEngine apptentiveRatingEngine;

    public HelpCenterViewModel(ProfileService profileService, PricePlanService pricePlanService, ApptentiveSettingsProvider clientConfigurationService, ApptentiveRatingEngine apptentiveRatingEngine) {
        super();
        // All four checks run before any field is assigned, so a null argument stops construction
        // with no field set.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(apptentiveRatingEngine, "apptentiveRatingEngine");
        this.profileService = profileService;

        this.pricePlanService = pricePlanService;

        this.clientConfigurationService = clientConfigurationService;

        this.apptentiveRatingEngine = apptentiveRatingEngine;
    }

}
