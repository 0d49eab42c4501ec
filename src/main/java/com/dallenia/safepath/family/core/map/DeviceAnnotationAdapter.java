/*
 * Turns a list of devices into device markers for the annotation map controller it extends. Each
 * pass starts with renderItems, which takes a blocking snapshot of the selected device, the
 * current profile and all profiles. itemAt then pairs each device with its profile and packs
 * status flags into a MapDevice. buildAnnotation turns that item into a DeviceMarker cached by
 * device udid. itemAt reads the snapshot fields, so renderItems must run first in every pass, as
 * MapBoundsFunction does. A device with no matching profile, or one that fails the visibility
 * checks without a recent collision, yields null at that step.
 */
package com.dallenia.safepath.family.core.map;

import android.app.Activity;

import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.LocationData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DeviceAnnotationAdapter extends AnnotationMapController {
    public final DeviceService2 deviceService;
    public final PricePlanService featureService;
    public final ProfileService profileRepository;
    public final AnalyticsTracker analytics;
    public final DeviceInfoHelper deviceHelper;
    /**
     * Marker size in pixels, read once from the device_marker_size dimension when the adapter is
     * built.
     */
    public final int markerSize;
    public final LocateRetryManager deviceStatusHelper;
    public final NotificationHelper userHelper;
    public final AccessibilityPermissionHelper familyPermissions;
    public final UsageAccessHelper locationPermissions;

    public DeviceAnnotationListener mapPresenter;

    /**
     * Snapshot fields written by renderItems and read by itemAt. They are null until renderItems
     * has run, and itemAt would then fail on profiles or ownProfile.
     */
    public List profiles;
    public Profile ownProfile;
    public Device selectedDevice;

    public DeviceAnnotationAdapter(
            final Activity context,
            final com.bumptech.glide.RequestManager requestManager,
            final MapProvider2 mapProvider,
            final AnalyticsTracker analytics,
            final ApptentiveSettingsProvider settingsProvider,
            final DeviceService2 deviceService,
            final PricePlanService featureService,
            final DeviceInfoHelper deviceHelper,
            final LocateRetryManager deviceStatusHelper,
            final NotificationHelper userHelper,
            final AccessibilityPermissionHelper familyPermissions,
            final UsageAccessHelper locationPermissions,
            final LocationCache locationCache,
            final SchedulerProvider schedulerProvider,
            final ProfileService profileRepository) {
        super(
                context,
                requestManager,
                schedulerProvider,
                mapProvider,
                settingsProvider,
                locationCache);
        this.deviceService = deviceService;
        this.featureService = featureService;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.deviceHelper = deviceHelper;
        this.markerSize = context.getResources().getDimensionPixelSize(R.dimen.device_marker_size);
        this.deviceStatusHelper = deviceStatusHelper;
        this.userHelper = userHelper;
        this.familyPermissions = familyPermissions;
        this.locationPermissions = locationPermissions;
    }

    @Override
    public final void renderItems(final List devices) {
        // Each blockingGet() call blocks for the current value of the stream, so this must not run on a
        // thread that those streams need.
        selectedDevice = ((DeviceServiceImpl) deviceService).observeCurrentDevice().blockingGet();
        // All three fields are replaced on each call, so a pass works with the profiles current at
        // its start.
        ownProfile = ((ProfileServiceImpl) profileRepository).observeCurrentProfile().blockingGet();
        profiles = (List) ((ProfileServiceImpl) profileRepository).getAllProfilesFlow().blockingGet();
    }

    @Override
    public final Object itemAt(
            final int position, final int zoomLevel, final List devices) {
        final Device device = (Device) devices.get(position);
        final Long profileId;

        // getProfile() returns a Long that is unboxed for the comparison below, so every device
        // must carry a profile id.
        profileId = ((Device) devices.get(position)).getProfile();

        // Linear search of the snapshot for the first profile with that id. If ids repeat, the
        // first one wins. No match gives null, and itemAt then returns null.
        Profile profile =
                (Profile)
                        profiles.stream()
                                .filter(p -> ((Profile) p).getId() == profileId.longValue())
                                .findFirst()
                                .orElse(null);

        if (profile != null) {
            // ids compare with ==. isCurrentProfile is true when the device belongs to the current
            // profile.
            boolean isCurrentProfile = profile.getId() == ownProfile.getId();
            boolean isCurrentUserOwnProfile = isCurrentProfile;

            final Device selectedDevice1 = selectedDevice;
            final boolean isContinuousLocationActive =
                    deviceStatusHelper.isContinuousLocationActive(device);
            final boolean isBatteryLowLevel = deviceStatusHelper.isBatteryLow(device);
            final boolean updateLiveStatus = deviceStatusHelper.updateLiveStatus(device);
            final boolean hasLocationObservers = LocateRetryManager.hasLocationObservers(device);
            final boolean isLocationStale = deviceStatusHelper.isLocationStale(device);
            final boolean isWithinMapViewDistance =
                    deviceStatusHelper.isWithinMapViewDistance(zoomLevel);
            final ProfileType ownUserType = ownProfile.getType();
            final ProfileType profileType = profile.getType();
            boolean isDeviceAvailable;

            // isDeviceAvailable is true at once for a restricted device, or for a tracked device
            // viewed by an adult. Otherwise it is true only when one of the two permission helpers
            // reports this single device, wrapped as a one-item list. For example, an adult
            // viewing an unrestricted but tracked device gets true without either permission check
            // running.
            if (deviceHelper.isRestricted(device, profileType)
                    || (ownProfile.getType().isAdult()
                            && userHelper.isTracked(device))) {
                isDeviceAvailable = true;
            } else {
                isDeviceAvailable =
                        AccessibilityPermissionHelper.Companion.hasChildDeviceWithoutAccessibility(
                                Collections.singletonList(device),
                                profileType,
                                ownProfile.getType());
                // The usage access check runs only when the accessibility check returned false.
                if (!isDeviceAvailable) {
                    isDeviceAvailable =
                            locationPermissions.hasChildDeviceMissingUsageAccess(
                                    Collections.singletonList(device),
                                    profileType,
                                    ownProfile.getType());
                }
            }

            // Location sharing counts only for the viewer's own device or an adult viewer. A
            // non-adult viewing another profile's device always gets false here.
            final boolean canDeviceBeSharedLocation =
                    (isCurrentUserOwnProfile || ownProfile.getType().isAdult())
                            && deviceHelper.isLocationShared(device);

            final boolean hasRecentCollision =
                    deviceStatusHelper.hasRecentCollision(profile.getData());

            // The flags are passed in the order of MapDevice's constructor. buildAnnotation reads
            // the device, profile and hasCollision fields back.
            return new MapDevice(
                    device,
                    selectedDevice1,
                    profile,
                    isContinuousLocationActive,
                    isBatteryLowLevel,
                    updateLiveStatus,
                    hasLocationObservers,
                    isLocationStale,
                    isWithinMapViewDistance,
                    ownUserType,
                    isDeviceAvailable,
                    canDeviceBeSharedLocation,
                    hasRecentCollision);
        }
        return null;
    }

    @Override
    public final MapAnnotation buildAnnotation(final Object item) {
        // item is null whenever itemAt found no profile. device and profile then stay null, and
        // null is returned.
        final MapDevice mapDevice = (MapDevice) item;
        final timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.d("buildAnnotation: %s", mapDevice);

        Device device = null;
        Profile profile = null;

        if (mapDevice != null) {
            device = mapDevice.device;
            profile = mapDevice.profile;
        }

        // a device with a recent collision is shown without the visibility checks
        if (device != null
                && (mapDevice.hasCollision || shouldShowInMapView(device, profile))) {
            // Markers are cached in annotations by udid, so a device seen again reuses its marker
            // rather than creating a new one.
            DeviceMarker deviceMarker = (DeviceMarker) annotations.get(device.getUdid());

            if (deviceMarker == null) {
                // The locate interval from client config for the device type is treated as
                // seconds, converted to milliseconds and narrowed to int. For example, 30 becomes
                // 30000.
                deviceMarker =
                        new DeviceMarker(
                                this.context,
                                requestManager,
                                mapProvider,
                                map,
                                markerSize,
                                (int)
                                        TimeUnit.SECONDS.toMillis(
                                                ((ClientConfigAccessor) clientConfigService)
                                                        .getLocateCommandInterval(
                                                                device.getType())),
                                clientConfigService);
                // If another marker was added for this udid in the meantime, that one is kept and
                // returned.
                final Object oldMarker = annotations.putIfAbsent(device.getUdid(), deviceMarker);
                if (oldMarker != null) {
                    return (DeviceMarker) oldMarker;
                }

                // Logged only when a new marker was actually stored.
                logger.i("device added to map: %s", device.getUdid());
            }

            return deviceMarker;
        }
        return null;
    }

    /**
     * Returns false when any check fails: the location can't be viewed, the device type is none of
     * monitored, charging or managed, there is no data, the data has no location, or the profile
     * has location sharing off. The three type queries block and short-circuit, so a monitored
     * type skips the charging and managed queries. profile must be non-null here, which holds
     * because itemAt returns null when no profile matched.
     */
    private boolean shouldShowInMapView(final Device device, final Profile profile) {
        if (!deviceHelper.canViewLocation(device, false)
                || (!(Boolean) ((DeviceService3) featureService).isDeviceTypeMonitored(device.getType()).blockingGet()
                                && !(Boolean)
                                        ((DeviceService3) featureService)
                                                .isDeviceTypeCharging(device.getType())
                                                .blockingGet()
                                && !(Boolean)
                                        ((DeviceService3) featureService)
                                                .isDeviceTypeManaged(device.getType())
                                                .blockingGet())
                || device.getData() == null
                || ((LocationData) device.getData()).getLocation() == null
                || !profile.getData().isShareLocationEnabled()) {
            return false;
        }

        return true;
    }
}
