/*
 * Holds the services used to load safe zone data and builds RxJava Singles from them.
 * loadProfilesWithDefaultDevices zips the mapped profile list with the filtered device list.
 * getTargetProfileId reads the current profile's id on the io scheduler and delivers it on the ui
 * scheduler. GeofenceProfilesCombiner reads deviceHelper, mapProvider, geofenceHelper and
 * PROFILE_COMPARATOR from here, and it depends on them being set.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import androidx.lifecycle.ViewModel;

import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFunctionMapper;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Comparator;

public final class SafeZonesViewModel extends ViewModel {

    public final AccountService safeZoneRepository;

    public final DeviceService2 deviceService;

    public final ProfileService profileService;

    public final ServiceCallback geofenceService;

    /**
     * Read by GeofenceProfilesCombiner to decide whether a default device shares location.
     */
    public final DeviceInfoHelper deviceHelper;

    public final SchedulerProvider schedulerProvider;

    /**
     * Supplies the default map style attached to each GeofenceWithProfiles.
     */
    public final MapProvider2 mapProvider;

    /**
     * Passed to each geofence check in GeofenceProfilesCombiner.
     */
    public final PricePlanDeviceHelper geofenceHelper;

    /**
     * Orders profiles by the first mapper's key, compared as a String ignoring case, then breaks
     * ties by the natural order of the second mapper's key. Keys "ann" and "Ann" tie on the first
     * step.
     */
    public static final Comparator<Profile> PROFILE_COMPARATOR = Comparator.comparing(new HomeBaseFunctionMapper(1, ProfileNameProperty.INSTANCE), String.CASE_INSENSITIVE_ORDER).thenComparing(new HomeBaseFunctionMapper(2, ProfileNameAccessor.INSTANCE));

    public SafeZonesViewModel(AccountService safeZoneRepository, DeviceService2 deviceService, ProfileService profileService, ServiceCallback geofenceService, DeviceInfoHelper deviceHelper, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, PricePlanDeviceHelper geofenceHelper) {
        super();
        // Six of the eight arguments go through NullChecks before any field is assigned;
        // safeZoneRepository and geofenceHelper are stored unchecked.
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(mapProvider, "mapProvider");
        this.safeZoneRepository = safeZoneRepository;
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.geofenceService = geofenceService;
        this.deviceHelper = deviceHelper;
        this.schedulerProvider = schedulerProvider;
        this.mapProvider = mapProvider;
        this.geofenceHelper = geofenceHelper;
    }

    public final io.reactivex.rxjava3.core.Single loadProfilesWithDefaultDevices() {

        // The cast requires the ProfileServiceImpl implementation; any other ProfileService throws
        // ClassCastException here.
        io.reactivex.rxjava3.core.Single profiles = ((ProfileServiceImpl) this.profileService)
                .getAllProfilesFlow();
        io.reactivex.rxjava3.core.Single visibleProfiles = profiles.map(SafeZoneMapper.VISIBLE_PROFILES_MAPPER);
        // firstOrError takes only the first device list the Flowable emits, and fails the Single
        // if it completes without one.
        io.reactivex.rxjava3.core.Single devices = this.deviceService
                .getAllDevicesFlowable()
                .firstOrError();

        // zip waits for both Singles and combines their values with PROFILE_ID_MAPPER; an error
        // from either fails the result.
        return io.reactivex.rxjava3.core.Single.zip(visibleProfiles,
                devices.map(SafeZoneMapper.DEFAULT_DEVICE_FILTER),
                SafeZoneMapper.PROFILE_ID_MAPPER);
    }

    /** The id of the profile using this phone, for the family members list. */
    public final io.reactivex.rxjava3.core.Single<Long> getTargetProfileId() {
        // subscribeOn puts the profile lookup on the io scheduler and observeOn delivers the id on
        // the ui scheduler; nothing runs until a subscriber arrives.
        return this.profileService.observeCurrentProfile()
                .map(profile -> profile.getId())
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }
}
