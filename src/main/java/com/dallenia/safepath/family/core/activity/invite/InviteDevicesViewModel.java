/*
 * View model for the device-invite screen that holds the services it needs and answers whether the
 * device limit has been reached. Construction throws on any null argument. The limit check hands
 * the requested profile types to the price plan service and returns that service's result as a
 * Single of Boolean.
 */
package com.dallenia.safepath.family.core.activity.invite;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DataService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class InviteDevicesViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DataService deviceProvisionService;
    public final PricePlanService pricePlanService;
    public final SchedulerProvider schedulerProvider;

    public InviteDevicesViewModel(DataService dataService, ProfileService profileService, SchedulerProvider schedulerProvider, PricePlanService pricePlanService, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        // Each check reports the field name rather than the parameter name; for example, a null
        // dataService fails as deviceProvisionService.
        NullChecks.checkNotNullParameter(dataService, "deviceProvisionService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        this.deviceProvisionService = dataService;
        this.schedulerProvider = schedulerProvider;
        this.pricePlanService = pricePlanService;
        this.clientConfigurationService = apptentiveSettingsProvider;
    }

    /**
     * Whether the plan's device limit is reached for these profile types (the price plan's check
     * over all profiles and devices of those types).
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<Boolean> deviceLimitWasReached(java.util.Set<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType> profileTypes) {
        // The injected PricePlanService must also be a DeviceService3, or this call throws
        // ClassCastException. The cast to Single<Boolean> is unchecked, so a wrong element type
        // only surfaces when a subscriber reads a value.
        return (io.reactivex.rxjava3.core.Single<Boolean>) ((com.dallenia.safepath.family.core.data.service.DeviceService3) this.pricePlanService).combineDeviceTypeSet(profileTypes);
    }
}
