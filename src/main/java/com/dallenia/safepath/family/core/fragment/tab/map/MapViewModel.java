/*
 * Holds the services the map screen needs and offers a few checks built on them. The constructor
 * stores the injected services and builds a wrapped location callback. hasFeature and reportStatus
 * delegate to the retry manager. checkLocateAllowed zips the current profile with the current
 * device and passes the pair through DeviceLocateMapper in mode 2. That mapper reads
 * deviceLocationUtils, deviceService, pricePlanService and deviceHelper back through these public
 * final fields.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.checkin.CheckInLocationCallback;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ConnectionStatus;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.LocationShareChecker;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class MapViewModel extends ViewModel {

    public final DeviceService2 deviceService;
    public final ServiceCallback geofenceService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public final PermissionManager permissionManager;
    public final LocationCache locationManager;
    public final CheckInLocationCallback locationCallback;
    public final LocateRetryManager statusReporter;
    public final DeviceInfoHelper deviceHelper;
    public final DeviceSelector helper;
    public final LocationShareChecker deviceLocationUtils;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public MapActions listener;

    public MapViewModel(DeviceService2 deviceService,
                        ServiceCallback geofenceService,
                        PricePlanService pricePlanService,
                        ProfileService profileService,
                        PermissionManager permissionManager,
                        LocationCache locationManager,
                        LocateRetryManager statusReporter,
                        DeviceInfoHelper deviceHelper,
                        DeviceSelector helper,
                        LocationShareChecker deviceLocationUtils) {
        // Seven dependencies are null-checked. permissionManager, statusReporter and helper are
        // stored without a check, so a null statusReporter only fails later, in hasFeature or
        // reportStatus.
        super();
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(locationManager, "locationManager");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(deviceLocationUtils, "deviceLocationUtils");
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.pricePlanService = pricePlanService;
        this.profileService = profileService;
        this.permissionManager = permissionManager;
        this.locationManager = locationManager;
        this.statusReporter = statusReporter;
        this.deviceHelper = deviceHelper;
        this.helper = helper;
        this.deviceLocationUtils = deviceLocationUtils;
        // The location callback of this view model (mode 2: the map's own fix), held weakly by the
        // wrapper that is registered, as the check-in and safe zone view models do.
        CheckInLocationCallback inner = new CheckInLocationCallback(this, 2);
        locationCallback = new CheckInLocationCallback(inner);
    }

    /**
     * Returns whatever the retry manager answers for the given integer; nothing is cached here.
     */
    public final boolean hasFeature(int feature) {
        return statusReporter.isWithinMapViewDistance(feature);
    }

    /**
     * Both arguments must be non-null, and the update is passed on with the source label MapView.
     */
    public final void reportStatus(ConnectionStatus status, Device device) {
        NullChecks.checkNotNullParameter(status, "status");
        NullChecks.checkNotNullParameter(device, "device");
        statusReporter.updateConnectionStatus(status, device, "MapView");
    }

    public final io.reactivex.rxjava3.core.Single checkLocateAllowed() {
        // The casts run when this method is called, so a service of another class throws at once
        // rather than inside the Single. Single.zip waits for both sources and pairs the profile
        // first and the device second.
        io.reactivex.rxjava3.core.Single zipped = io.reactivex.rxjava3.core.Single.zip(((ProfileServiceImpl) this.profileService).observeCurrentProfile(),
                ((DeviceServiceImpl) this.deviceService).observeCurrentDevice(), LocateResultHandler.pairer);
        DeviceLocateMapper mapper = new DeviceLocateMapper(this, 2);
        // An error from either source or from the mapper becomes false, so a failed lookup counts
        // as locating not allowed.
        return zipped.map(mapper).onErrorReturnItem(Boolean.FALSE);
    }
}
