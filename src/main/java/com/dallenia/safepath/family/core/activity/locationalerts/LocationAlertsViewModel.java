package com.dallenia.safepath.family.core.activity.locationalerts;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services for the location alerts screen; every service is required.
 */
public final class LocationAlertsViewModel extends ViewModel {

    public final ServiceCallback geofenceService;

    public final PricePlanService pricePlanService;

    public final ProfileService profileService;

    public final ScheduledAlertService scheduledAlertService;

    public LocationAlertsViewModel(ServiceCallback serviceCallback, ScheduledAlertService scheduledAlertService, PricePlanService pricePlanService, ProfileService profileService) {
        // The reported name "geofenceService" matches the field, not the parameter name.
        NullChecks.checkNotNullParameter(serviceCallback, "geofenceService");
        NullChecks.checkNotNullParameter(scheduledAlertService, "scheduledAlertService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.geofenceService = serviceCallback;
        this.scheduledAlertService = scheduledAlertService;
        this.pricePlanService = pricePlanService;
        this.profileService = profileService;
    }
}
