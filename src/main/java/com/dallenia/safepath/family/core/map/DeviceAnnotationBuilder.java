/*
 * Turns Device items into map markers in three steps driven by AnnotationMapController.
 * renderItems blocks to load all profiles, the current profile and the geofences into fields.
 * itemAt then reads those fields to turn one device into a MapDeviceState holding its status
 * flags, restriction result, precision and containing geofence. buildAnnotation looks that state's
 * device up by udid in the shared annotations map and creates a DeviceMarkerController only when
 * none exists, the location may be viewed, the price plan covers the device type and a location is
 * present. itemAt fails if it is called before renderItems has run once.
 */
package com.dallenia.safepath.family.core.map;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.bumptech.glide.RequestManager;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.LocateConfiguration;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.LocationData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class DeviceAnnotationBuilder extends AnnotationMapController {
    /**
     * Answers the per-device status questions in itemAt (continuous location, low battery, live
     * status, stale location, default device) and is handed to every new DeviceMarkerController.
     */
    public final LocateRetryManager deviceRules;
    public final GeocodingService geocoder;
    public final ServiceCallback geofenceService;
    public final PricePlanService pricePlanService;
    public final AnalyticsTracker analytics;
    public final DeviceInfoHelper deviceHelper;
    public final DeviceStateResolver profileHelper;
    public final ProfileService profileService;
    public final NotificationHelper trackingHelper;
    public final DeviceSelector selectedDeviceProvider;
    public final AccessibilityPermissionHelper accessibilityHelper;
    public final UsageAccessHelper usageAccessHelper;
    /**
     * Marker size in pixels, resolved once from the dimension resource in the constructor and
     * passed unchanged to each new marker controller.
     */
    public final int markerSize;
    /**
     * Read only when a controller is created, so a change reaches new markers but not controllers
     * already held in the annotations map.
     */
    public boolean showAddresses;
    /**
     * This field, geofences and ownProfile stay null until renderItems runs, and itemAt throws on
     * each of them if it reaches that field first.
     */
    public List<Profile> profiles;
    public List<Geofence> geofences;
    public Profile ownProfile;

    /**
     * Hands the six shared collaborators to the superclass and keeps the rest for itemAt and
     * buildAnnotation; the null checks cover only the parameters named in them.
     */
    public DeviceAnnotationBuilder(Activity context, RequestManager requestManager, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigurationService, LocationCache locationManager, GeocodingService geocoding, ServiceCallback geofenceService, PricePlanService pricePlanService, AnalyticsTracker analytics, DeviceInfoHelper deviceHelper, LocateRetryManager deviceRules, DeviceStateResolver profileHelper, ProfileService profileService, NotificationHelper trackingHelper, DeviceSelector selectedDeviceProvider, AccessibilityPermissionHelper accessibilityHelper, UsageAccessHelper usageAccessHelper) {
        super(context, requestManager, schedulerProvider, mapProvider, clientConfigurationService, locationManager);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(mapProvider, "mapProvider");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(locationManager, "locationManager");
        NullChecks.checkNotNullParameter(geocoding, "geocoding");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(accessibilityHelper, "accessibilityHelper");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        this.geocoder = geocoding;
        this.geofenceService = geofenceService;
        this.pricePlanService = pricePlanService;
        this.analytics = analytics;
        this.deviceHelper = deviceHelper;
        this.deviceRules = deviceRules;
        this.profileHelper = profileHelper;
        this.profileService = profileService;
        this.trackingHelper = trackingHelper;
        this.selectedDeviceProvider = selectedDeviceProvider;
        this.accessibilityHelper = accessibilityHelper;
        this.usageAccessHelper = usageAccessHelper;
        this.markerSize = context.getResources().getDimensionPixelSize(DimenRes.type_device_marker_size);
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final void renderItems(List values) {
        NullChecks.checkNotNullParameter(values, "values");
        // blockingGet waits on the calling thread until the source yields, so this method does
        // three waits in sequence before it returns.
        Object blockingGet = ((ProfileServiceImpl) this.profileService).getAllProfilesFlow().blockingGet();
        NullChecks.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
        this.profiles = (List) blockingGet;
        Object blockingGet2 = ((ProfileServiceImpl) this.profileService).observeCurrentProfile().blockingGet();
        NullChecks.checkNotNullExpressionValue(blockingGet2, "blockingGet(...)");
        this.ownProfile = (Profile) blockingGet2;
        Object blockingFirst = ((GeofenceEventManager) this.geofenceService).observeGeofences().blockingGet();
        NullChecks.checkNotNullExpressionValue(blockingFirst, "blockingGet(...)");
        this.geofences = (List) blockingFirst;
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final Object itemAt(int index, int earliestPoint, List values) {
        NullChecks.checkNotNullParameter(values, "values");
        Device device = (Device) values.get(index);
        // The profile id is read from the device at index, so each item is matched against its
        // own profile.
        long profile = device.getProfile();
        List<Profile> profiles = this.profiles;
        if (profiles == null) {
            NullChecks.throwUninitializedPropertyAccessException("profiles");
            throw null;
        }
        // Linear search that keeps the first profile with a matching id; with no match the type
        // below is null and the method returns null.
        Profile deviceProfile = null;
        for (Profile candidate : profiles) {
            if (candidate.getId() == profile) {
                deviceProfile = candidate;
                break;
            }
        }
        ProfileType type = deviceProfile != null ? deviceProfile.getType() : null;
        // The selection is resolved from the whole list and then compared with this device by
        // udid, so this device counts as selected when its udid equals that of the device the
        // selector picks.
        Device selectedDevice = this.selectedDeviceProvider.selectDevice(values);
        boolean isSelected = NullChecks.areEqual(selectedDevice != null ? selectedDevice.getUdid() : null, device.getUdid());
        if (type != null) {
            LocateRetryManager rules = this.deviceRules;
            NotificationHelper trackingHelper = this.trackingHelper;
            boolean isContinuousLocationActive = rules.isContinuousLocationActive(device);
            boolean isBatteryLow = rules.isBatteryLow(device);
            boolean updateLiveStatus = rules.updateLiveStatus(device);
            boolean hasLocationObservers = LocateRetryManager.hasLocationObservers(device);
            boolean isLocationStale = rules.isLocationStale(device);
            Profile ownProfile = this.ownProfile;
            if (ownProfile == null) {
                NullChecks.throwUninitializedPropertyAccessException("ownProfile");
                throw null;
            }
            ProfileType ownProfileType = ownProfile.getType();
            Profile ownProfile2 = this.ownProfile;
            if (ownProfile2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("ownProfile");
                throw null;
            }
            // Restriction cascade, where each step runs only when the previous one gave false: the
            // helper's own check; then an adult viewer with a tracked smartphone; else a child
            // device lacking the accessibility permission; else one lacking usage access. Example:
            // an adult viewer and a tracked tablet skip the smartphone rule and go on to the two
            // permission checks.
            boolean isRestricted = this.deviceHelper.isRestricted(device, type);
            if (!isRestricted) {
                if (ownProfile2.getType().isAdult() && trackingHelper.isTracked(device) && device.getType() == DeviceType.SmartPhone) {
                    isRestricted = true;
                } else {
                    // The permission helpers take lists, so the single device is wrapped in a
                    // one-element list.
                    List devices = kotlin.collections.CollectionsKt.listOf(device);
                    ProfileType ownType = ownProfile2.getType();
                    this.accessibilityHelper.getClass();
                    isRestricted = AccessibilityPermissionHelper.Companion.hasChildDeviceWithoutAccessibility(devices, type, ownType);
                    if (!isRestricted) {
                        isRestricted = this.usageAccessHelper.hasChildDeviceMissingUsageAccess(kotlin.collections.CollectionsKt.listOf(device), type, ownProfile2.getType());
                    }
                }
            }
            Profile ownProfile3 = this.ownProfile;
            if (ownProfile3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("ownProfile");
                throw null;
            }
            boolean trackingEnabled;
            // Location sharing is looked up only for the viewer's own device or when the viewer is
            // an adult; a child viewing another profile's device always gets false.
            if (ownProfile3.getId() == device.getProfile() || ownProfile3.getType().isAdult()) {
                trackingEnabled = this.deviceHelper.isLocationShared(device);
            } else {
                trackingEnabled = false;
            }
            // deviceProfile is non-null here because type was taken from it; the device's own
            // default flag counts only if the rules enable default devices for that profile's
            // data.
            boolean isDefault = device.isDefault() && rules.isDefaultDeviceEnabled(deviceProfile.getData());
            DeviceData data = device.getData();
            // Device data that is not LocationData, or that has no location, leaves isPrecise
            // false.
            LocationData locationData = data instanceof LocationData ? (LocationData) data : null;
            Location location;
            boolean isPrecise = false;
            if (locationData != null && (location = locationData.getLocation()) != null) {
                float accuracy = location.getAccuracy();
                DeviceType deviceType = device.getType();
                LocateConfiguration locateConfiguration = (LocateConfiguration) ((ClientConfigAccessor) this.clientConfigService).findLocateConfiguration(deviceType);
                // A missing configuration or a threshold of zero or less falls back to 50, which
                // is compared with Location.getAccuracy in meters. Example: threshold 0 and
                // accuracy 35 gives precise; threshold 20 and accuracy 35 does not.
                int preciseLocationAccuracyThreshold = locateConfiguration != null ? locateConfiguration.getPreciseLocationAccuracyThreshold() : 0;
                if (accuracy <= (preciseLocationAccuracyThreshold > 0 ? preciseLocationAccuracyThreshold : 50.0f)) {
                    isPrecise = true;
                }
            }
            List<Geofence> list = this.geofences;
            if (list == null) {
                NullChecks.throwUninitializedPropertyAccessException("geofences");
                throw null;
            }
            LocationData locationData2 = (LocationData) device.getData();
            Location location2 = locationData2 != null ? locationData2.getLocation() : null;
            Geofence geofence = null;
            // Picks the first geofence in list order that contains the location, so overlapping
            // geofences resolve to the earliest one; with no location or no match geofence stays
            // null.
            if ((location2 != null ? Double.valueOf(location2.getLatitude()) : null) != null) {
                for (Geofence candidate : list) {
                    if (ComposeUpdater.isWithinGeofence(location2, candidate)) {
                        geofence = candidate;
                        break;
                    }
                }
            }
            // The arguments are positional and must follow the order of MapDeviceState's
            // constructor.
            return new MapDeviceState(device, isContinuousLocationActive, isBatteryLow, updateLiveStatus, hasLocationObservers, isLocationStale, ownProfileType, isRestricted, trackingEnabled, isDefault, isSelected, isPrecise, geofence);
        }
        return null;
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final MapAnnotation buildAnnotation(Object obj) {
        MapDeviceState mapDeviceState = (MapDeviceState) obj;
        timber.log.Timber.d("buildAnnotation: " + mapDeviceState, new Object[0]);
        ConcurrentHashMap concurrentHashMap = this.annotations;
        Device device = mapDeviceState != null ? mapDeviceState.device : null;
        String udid = device != null ? device.getUdid() : null;
        // The map rejects null keys
        DeviceMarkerController deviceMarkerController = udid != null ? (DeviceMarkerController) concurrentHashMap.get(udid) : null;
        Device device2 = mapDeviceState != null ? mapDeviceState.device : null;
        // Without a device or permission to view its location, whatever controller already exists
        // is returned unchanged and nothing new is created.
        if (device2 != null && this.deviceHelper.canViewLocation(device2, false)) {
            DeviceType type = device2.getType();
            PricePlanService pricePlanService = this.pricePlanService;
            // The three plan checks run in order and stop at the first true; only when the type is
            // neither monitored, charging nor managed does the method return early with the
            // existing controller.
            Object blockingGet = ((DeviceService3) pricePlanService).isDeviceTypeMonitored(type).blockingGet();
            NullChecks.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
            if (!((Boolean) blockingGet).booleanValue()) {
                Object blockingGet2 = ((DeviceService3) pricePlanService).isDeviceTypeCharging(device2.getType()).blockingGet();
                NullChecks.checkNotNullExpressionValue(blockingGet2, "blockingGet(...)");
                if (!((Boolean) blockingGet2).booleanValue()) {
                    Object blockingGet3 = ((DeviceService3) pricePlanService).isDeviceTypeManaged(device2.getType()).blockingGet();
                    NullChecks.checkNotNullExpressionValue(blockingGet3, "blockingGet(...)");
                    if (!((Boolean) blockingGet3).booleanValue()) {
                        return deviceMarkerController;
                    }
                }
            }
            LocationData locationData = (LocationData) device2.getData();
            // A controller is created only for a device that has a location and no controller yet,
            // so each udid gets one controller that is then reused on later calls.
            if ((locationData != null ? locationData.getLocation() : null) != null && deviceMarkerController == null) {
                Context context = this.context;
                RequestManager requestManager = this.requestManager;
                MapProvider2 mapProvider = this.mapProvider;
                NullChecks.checkNotNullExpressionValue(mapProvider, "mapProvider");
                MapApi map = this.map;
                NullChecks.checkNotNullExpressionValue(map, "map");
                LocateRetryManager deviceRules = this.deviceRules;
                GeocodingService geocoder = this.geocoder;
                PricePlanService pricePlanService2 = this.pricePlanService;
                AnalyticsTracker analytics = this.analytics;
                DeviceStateResolver profileHelper = this.profileHelper;
                DeviceInfoHelper deviceHelper = this.deviceHelper;
                int markerSize = this.markerSize;
                boolean showAddresses = this.showAddresses;
                // The configured locate interval is in seconds and is passed on in milliseconds,
                // narrowed to int; for example 30 seconds becomes 30000.
                long millis = TimeUnit.SECONDS.toMillis(((ClientConfigAccessor) this.clientConfigService).getLocateCommandInterval(mapDeviceState.device.getType()));
                ClientConfigAccessor clientConfigurationService = (ClientConfigAccessor) this.clientConfigService;
                NullChecks.checkNotNullExpressionValue(clientConfigurationService, "clientConfigurationService");
                deviceMarkerController = new DeviceMarkerController(context, requestManager, mapProvider, map, deviceRules, geocoder, pricePlanService2, analytics, profileHelper, deviceHelper, markerSize, showAddresses, (int) millis, clientConfigurationService);
                // If another thread stored a controller first, that one is kept and returned.
                DeviceMarkerController stored = (DeviceMarkerController) concurrentHashMap.putIfAbsent(device2.getUdid(), deviceMarkerController);
                if (stored != null) {
                    return stored;
                }
                // Logged only when the controller built in this call is the one that was stored.
                timber.log.Timber.i("device added to map: %s", device2.getUdid());
            }
        }
        return deviceMarkerController;
    }
}
