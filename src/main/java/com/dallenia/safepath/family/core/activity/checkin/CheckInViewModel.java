package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds check-in state; lastLocation keeps the most accurate fix so far, and address is its
 * reverse geocoded form.
 */
public final class CheckInViewModel extends ViewModel {
    public Address address;
    public LocationUpdateListener callback;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService2 deviceService;
    public final LocationCache locationManager;
    public LocationSettingsListener listener;
    public final String ownUdid;
    public Location lastLocation;
    public final PermissionManager permissionManager;
    public final GeocodingService geocoder;
    public final SchedulerProvider schedulerProvider;
    public final ProfileService profileService;
    public final CheckInLocationCallback locationCallback;

    /**
     * Every dependency except the permission manager is null checked.
     */
    public CheckInViewModel(DeviceService2 deviceService2, ApptentiveSettingsProvider apptentiveSettingsProvider, PermissionManager permissionManager, LocationCache locationCache, GeocodingService geocodingService, SchedulerProvider schedulerProvider, ProfileService profileService, String str) {
        ApptentiveSettingsProvider apptentiveSettingsProvider2 = apptentiveSettingsProvider;
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider2, "clientConfigurationService");
        NullChecks.checkNotNullParameter(locationCache, "locationManager");
        NullChecks.checkNotNullParameter(geocodingService, "geocoding");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(str, "ownUdid");
        LocationCache locationCache2 = locationCache;
        this.deviceService = deviceService2;
        this.clientConfigurationService = apptentiveSettingsProvider2;
        this.permissionManager = permissionManager;
        this.locationManager = locationCache2;
        this.geocoder = geocodingService;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.ownUdid = str;
        // The registered callback only holds the handling callback weakly.
        this.locationCallback = new CheckInLocationCallback(new CheckInLocationCallback(this, 0));
    }
}
