package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the services a check-in needs plus the latest location and resolved address; address and
 * listener are set from outside, so either may be null.
 */
public final class CheckInViewModel extends ViewModel {
    public Address address;
    public Callback callback;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final PermissionManager appManager;
    public final DeviceService2 deviceService;
    public final GeocodingService geocoder;
    public final LocationCache locationManager;
    public Location location;
    public final String ownUdid;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final CheckInTask lazyHelper;
    /**
     * Optional; AddressListener skips notification while this is null, so results that arrive
     * before a listener attaches are kept only in address.
     */
    public LocationSettingsListener listener;

    public CheckInViewModel(DeviceService2 deviceService, ApptentiveSettingsProvider clientConfigurationService, PermissionManager permissionManager, LocationCache locationManager, GeocodingService geocoding, SchedulerProvider schedulerProvider, ProfileService profileService, String ownUdid) {
        this.deviceService = deviceService;
        this.clientConfigurationService = clientConfigurationService;
        this.appManager = permissionManager;
        this.locationManager = locationManager;
        this.geocoder = geocoding;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.ownUdid = ownUdid;
        // The inner task is built with this view model and variant 0, then wrapped in a second
        // CheckInTask; the wrapping order is kept as is.
        CheckInTask task = new CheckInTask(this, 0);
        this.lazyHelper = new CheckInTask(task);
    }
}
