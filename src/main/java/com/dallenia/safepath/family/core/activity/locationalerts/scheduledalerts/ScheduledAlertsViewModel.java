package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Keeps the profile, scheduled-alert and formatting services for the scheduled-alerts screen; the
 * formatter is not null-checked, unlike the two services.
 */
public final class ScheduledAlertsViewModel extends ViewModel {
    public final PricePlanDeviceFilter formatter;
    public final ProfileService profileService;
    public final ScheduledAlertService scheduledAlertService;

    public ScheduledAlertsViewModel(ProfileService profileService, ScheduledAlertService scheduledAlertService, PricePlanDeviceFilter formatter) {
        NullChecks.checkParameter(profileService, "profileService");
        NullChecks.checkParameter(scheduledAlertService, "scheduledAlertService");
        this.profileService = profileService;
        this.scheduledAlertService = scheduledAlertService;
        this.formatter = formatter;
    }

    /**
     * Chains the current profile into its alert request through mapper index 0; mapping alerts to
     * items is left to the caller.
     */
    public final io.reactivex.rxjava3.core.Single loadAlerts() {
        io.reactivex.rxjava3.core.Single observeCurrentProfile = ((ProfileServiceImpl) this.profileService).observeCurrentProfile();
        ScheduledAlertsMapper scheduledAlertsMapper = new ScheduledAlertsMapper(this, 0);
        return observeCurrentProfile.flatMap(scheduledAlertsMapper);
    }
}
