package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

/**
 * Loads profiles for the price plan screen. state is left unset by the constructor, so it stays
 * null until assigned.
 */
public final class ProfilePricePlanViewModel extends androidx.lifecycle.ViewModel {
    public final DeviceService2 deviceService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public ProfileSettingsData state;

    public ProfilePricePlanViewModel(ProfileService profileService, PricePlanService pricePlanService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
    }

    public final Single<Profile> getProfile(long profileId) {
        // The cast requires profileService to be a ProfileServiceImpl; any other implementation
        // throws here.
        return ((ProfileServiceImpl) this.profileService).getProfileFlow(profileId);
    }

    /**
     * Wraps the profile Single with the updater, which receives the callback, the profile id and
     * the value 4.
     */
    public final Completable fetchProfileAndNotify(long profileId, Function1 callback) {
        Single<Profile> profile = getProfile(profileId);
        ProfileUpdater profileUpdater = new ProfileUpdater(this, profileId, callback, 4);
        return profile.flatMapCompletable(profileUpdater);
    }

    public final Completable setDailyEmailsAllowed(long profileId, boolean enabled) {
        return fetchProfileAndNotify(profileId, new DailyEmailUpdater(enabled));
    }

    public final Completable setWeeklyEmailsAllowed(long profileId, boolean enabled) {
        return fetchProfileAndNotify(profileId, new WeeklyEmailEnabledSetter(enabled));
    }
}
