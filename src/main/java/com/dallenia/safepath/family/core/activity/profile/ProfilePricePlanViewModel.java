/*
 * Gathers a profile's settings and plan permissions into one ProfileSettingsData and writes email
 * preferences. Every profile read goes through getProfile, which both the settings load and the
 * email setters build on. The settings load also queries the plan and device services and keeps
 * the loaded profile in the profile field. The injected services are cast to ProfileServiceImpl
 * and DeviceService3 where they are used, so other implementations fail with ClassCastException at
 * call time.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater;
import com.dallenia.safepath.family.core.data.model.PricePlanDeviceType;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

public final class ProfilePricePlanViewModel extends androidx.lifecycle.ViewModel {
    public final DeviceService2 deviceService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public ProfileSettingsData state;
    /** The profile whose settings were last loaded (loadProfileSettings). */
    public Profile profile;

    public ProfilePricePlanViewModel(ProfileService profileService, PricePlanService pricePlanService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
    }

    public final Single<Profile> getProfile(long profileId) {
        return ((ProfileServiceImpl) this.profileService).getProfileFlow(profileId);
    }

    /**
     * The updater gets this view model, the id and the callback, and the Completable ends when the
     * updater's source ends. If the profile load fails, the updater is never called.
     */
    public final Completable fetchProfileAndNotify(long profileId, Function1 callback) {
        Single<Profile> profile = getProfile(profileId);
        ProfileUpdater profileUpdater = new ProfileUpdater(this, profileId, callback, 4);
        // The updater is an untyped function (Any to Any); its answer for a profile is a CompletableSource.
        return profile.flatMapCompletable((io.reactivex.rxjava3.functions.Function) profileUpdater);
    }

    public final Completable setDailyEmailsAllowed(long profileId, boolean enabled) {
        // The two email setters differ only in the callback, and both share the fetch-then-update
        // path.
        return fetchProfileAndNotify(profileId, new DailyEmailUpdater(enabled));
    }

    public final Completable setWeeklyEmailsAllowed(long profileId, boolean enabled) {
        return fetchProfileAndNotify(profileId, new WeeklyEmailEnabledSetter(enabled));
    }

    /**
     * The settings screen's state for a profile: the profile, the viewer's own profile, and what the
     * plan allows (drive, noteworthy events and carrier activity, collision alerts), and whether the
     * profile has devices of its own (a child's profile with devices is not removed from here).
     */
    public final Single<ProfileSettingsData> loadProfileSettings(long profileId) {
        DeviceService3 plan = (DeviceService3) this.pricePlanService;
        // Every plan lookup turns an error into false, so a plan failure gives false instead of
        // failing the zip below.
        Single<Boolean> driveAllowed = plan.isDriveEnabled(DeviceType.SmartPhone).onErrorReturnItem(Boolean.FALSE);
        // any emits true at the first device type that passes both checks, and false when the
        // stream ends without one or is empty. For example, type A enabled but not allowed and
        // type B enabled and allowed give true. Each of the three queries subscribes to
        // observeDeviceTypes on its own.
        Single<Boolean> noteworthyEvents = plan.observeDeviceTypes()
                .any(type -> ((PricePlanDeviceType) type).isNoteworthyEventsEnabled() && ((PricePlanDeviceType) type).isNoteworthyEventsAllowed())
                .onErrorReturnItem(Boolean.FALSE);
        Single<Boolean> carrierActivity = plan.observeDeviceTypes()
                .any(type -> ((PricePlanDeviceType) type).isCarrierActivityEnabled() && ((PricePlanDeviceType) type).isCarrierActivityAllowed())
                .onErrorReturnItem(Boolean.FALSE);
        Single<Boolean> collision = plan.observeDeviceTypes()
                .any(type -> ((PricePlanDeviceType) type).isDriveEnabled() && ((PricePlanDeviceType) type).isDriveAllowed())
                .onErrorReturnItem(Boolean.FALSE);
        // fromCallable runs the device lookup only at subscription and again on every
        // subscription. Its errors are not turned into false as the plan errors are.
        Single<Boolean> hasDevices = Single.fromCallable(() -> !this.deviceService.getListByUserId(profileId).isEmpty());
        // zip waits for one item from each of the seven sources, then calls the combiner. An error
        // from the profile, the current profile or the device lookup fails the whole result.
        return Single.zip(getProfile(profileId), this.profileService.observeCurrentProfile(), driveAllowed, noteworthyEvents,
                carrierActivity, collision, hasDevices, new ProfileSettingsCombiner(profileId, this))
                .map(data -> {
                    ProfileSettingsData settings = (ProfileSettingsData) data;
                    // The field is set only after a successful combine, once for each subscriber.
                    this.profile = settings.profile;
                    return settings;
                });
    }

    /** Whether one of the profile's devices is a smartphone. */
    public final boolean hasSmartPhone(long profileId) {
        // Walks the same device list synchronously. It stops at the first smartphone and returns
        // false for an empty list.
        for (Object device : this.deviceService.getListByUserId(profileId)) {
            if (((Device) device).getType() == DeviceType.SmartPhone) {
                return true;
            }
        }
        return false;
    }
}
