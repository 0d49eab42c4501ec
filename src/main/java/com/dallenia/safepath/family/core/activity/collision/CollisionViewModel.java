package com.dallenia.safepath.family.core.activity.collision;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the screen's services and the state that must survive configuration changes.
 */
public final class CollisionViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService2 deviceService;
    public final ProfileServiceContract familyEventService;
    public final GeocodingService geocoding;
    /**
     * Set later by the screen; null until then, so readers must check it.
     */
    public Profile harmfulProfile;
    /**
     * Also read as the fallback location when live sharing is off, so it should be set before
     * device data is mapped.
     */
    public CollisionActivityIntentData intentData;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public Profile selectedProfile;

    public CollisionViewModel(ProfileService profileService2, ApptentiveSettingsProvider clientConfigurationService2, DeviceService2 deviceService2, ProfileServiceContract familyEventService2, SchedulerProvider schedulerProvider2, GeocodingService geocodingService) {
        // Every dependency is checked up front, so a missing binding fails at construction and not
        // at first use.
        NullChecks.checkNotNullParameter(profileService2, "profileService");
        NullChecks.checkNotNullParameter(clientConfigurationService2, "clientConfigurationService");
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(familyEventService2, "familyEventService");
        NullChecks.checkNotNullParameter(schedulerProvider2, "schedulerProvider");
        NullChecks.checkNotNullParameter(geocodingService, "geocoding");
        this.profileService = profileService2;
        this.clientConfigurationService = clientConfigurationService2;
        this.deviceService = deviceService2;
        this.familyEventService = familyEventService2;
        this.schedulerProvider = schedulerProvider2;
        this.geocoding = geocodingService;
    }
}
