/*
 * Backs the family hub with profile, device, plan and router data. getDeviceUpdates zips the
 * profile list with the first device list, and groupDevices both returns the visible profiles with
 * their devices and stores devicesByProfile. isBlocked, isEligibleForSmartPhone and getCurrentPlan
 * block the calling thread on Rx results and treat errors as false or null. Several methods cast
 * the injected services to concrete types (DeviceServiceImpl, ProfileServiceImpl, DeviceService3,
 * ClientConfigAccessor, DeviceService), so the objects supplied must be those types.
 * getHomeBaseStatuses hands each router to HomeBaseBannerMapper, which queries the router API and
 * reads this object's routerService and sharedPreferences.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.FamilyHubHelper;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.SharedApplicationComponent;
import com.dallenia.safepath.family.shared.data.model.BatteryData;
import com.dallenia.safepath.family.shared.SharedComponent;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;
import com.dallenia.safepath.family.core.helpers.ReactiveMapper;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.greenrobot.eventbus.EventBus;

public final class FamilyViewModel extends ViewModel {

    /**
     * getAll supplies the family's device lists. getCurrentDevice casts this to DeviceServiceImpl.
     */
    public final DeviceService2 deviceService;

    /**
     * Cast to DeviceServiceImpl in isEligibleForSmartPhone and to DeviceService in
     * getDeviceUpdates, so the instance must be both.
     */
    public final ExtendedDataService homeBaseDevicesService;

    public final AccountService accountService;

    /**
     * Cast to DeviceService3 for the plan checks, so it must implement that type.
     */
    public final PricePlanService pricePlanService;

    public final ProfileService profileService;

    public final SchedulerProvider schedulerProvider;

    public final DeviceInfoHelper deviceHelper;

    public final SharedComponent deviceHelperService;

    public final ApptentiveSettingsProvider clientConfigurationService;

    public final RouterService routerService;

    /**
     * HomeBaseBannerMapper reads the HOME_BASE_ONLINE flag from here when choosing the offline
     * banner.
     */
    public final SharedPreferences sharedPreferences;

    public final IsoDateFormatter utcDateHelper;

    public final ClientSettingsHelper dateHelper;

    public final NotificationHelper profileHelper;

    public final DeviceSelector locationHelper;

    public final SharedApplicationComponent profileLocationDeviceHelperService;

    public final AccessibilityPermissionHelper accessibilityHelper;

    public final UsageAccessHelper usageAccessHelper;

    public final EventBus eventBus;

    public final AnalyticsTracker analytics;

    public final FamilyHubHelper appHelper;

    /**
     * Raw map from profile id to that profile's device list. It starts empty and is replaced whole
     * by each groupDevices call.
     */
    public Map devicesByProfile;

    public FamilyViewModel(DeviceService2 deviceService2, ExtendedDataService extendedDataService, AccountService accountService2, PricePlanService pricePlanService2, ProfileService profileService2, SchedulerProvider schedulerProvider2, DeviceInfoHelper deviceInfoHelper, SharedComponent sharedComponent, ApptentiveSettingsProvider apptentiveSettingsProvider, RouterService serviceMarker2, SharedPreferences sharedPreferences2, IsoDateFormatter isoDateFormatter, ClientSettingsHelper clientSettingsHelper, NotificationHelper notificationHelper, DeviceSelector deviceSelector, SharedApplicationComponent sharedApplicationComponent, AccessibilityPermissionHelper accessibilityPermissionHelper, UsageAccessHelper usageAccessHelper2, EventBus eventBus2, AnalyticsTracker analyticsTracker, FamilyHubHelper familyHubHelper) {
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(extendedDataService, "homeBaseDevicesService");
        NullChecks.checkNotNullParameter(pricePlanService2, "pricePlanService");
        NullChecks.checkNotNullParameter(profileService2, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider2, "schedulerProvider");
        NullChecks.checkNotNullParameter(deviceInfoHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(sharedComponent, "deviceHelperService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(serviceMarker2, "routerService");
        NullChecks.checkNotNullParameter(sharedPreferences2, "sharedPreferences");
        NullChecks.checkNotNullParameter(isoDateFormatter, "utcDateHelper");
        NullChecks.checkNotNullParameter(sharedApplicationComponent, "profileLocationDeviceHelperService");
        NullChecks.checkNotNullParameter(accessibilityPermissionHelper, "accessibilityHelper");
        NullChecks.checkNotNullParameter(usageAccessHelper2, "usageAccessHelper");
        NullChecks.checkNotNullParameter(eventBus2, "eventBus");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        this.deviceService = deviceService2;
        this.homeBaseDevicesService = extendedDataService;
        this.accountService = accountService2;
        this.pricePlanService = pricePlanService2;
        this.profileService = profileService2;
        this.schedulerProvider = schedulerProvider2;
        this.deviceHelper = deviceInfoHelper;
        this.deviceHelperService = sharedComponent;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.routerService = serviceMarker2;
        this.sharedPreferences = sharedPreferences2;
        this.utcDateHelper = isoDateFormatter;
        this.dateHelper = clientSettingsHelper;
        this.profileHelper = notificationHelper;
        this.locationHelper = deviceSelector;
        this.profileLocationDeviceHelperService = sharedApplicationComponent;
        this.accessibilityHelper = accessibilityPermissionHelper;
        this.usageAccessHelper = usageAccessHelper2;
        this.eventBus = eventBus2;
        this.analytics = analyticsTracker;
        this.appHelper = familyHubHelper;
        // Immutable empty map, so lookups before the first groupDevices call find nothing.
        this.devicesByProfile = MapsKt.emptyMap();
    }

    public final boolean isBlocked(Device device) {
        DeviceType deviceType;
        // A null device, or a device with no type, is checked as a SmartPhone.
        if (device == null || (deviceType = device.getType()) == null) {
            deviceType = DeviceType.SmartPhone;
        }
        DeviceService3 deviceService3 = (DeviceService3) this.pricePlanService;
        Flowable flowableSourceObserveDeviceTypes = deviceService3.observeDeviceTypes();
        // Passes the plan service, the device type and the argument 10 to the predicate.
        PlanFeaturePredicate planFeaturePredicate = new PlanFeaturePredicate(deviceService3, deviceType, 10);
        // any completes true at the first device type the predicate accepts, or false when the
        // stream ends with none. A stream error reads as false, and blockingGet holds the caller
        // until one of these happens.
        Object blockingGet = flowableSourceObserveDeviceTypes.any(planFeaturePredicate).onErrorReturnItem(Boolean.FALSE).blockingGet();
        NullChecks.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
        return ((Boolean) blockingGet).booleanValue();
    }

    /**
     * True only if another profile already has a smartphone, the given device's profile exists and
     * is visible, and the plan check with argument 1 passes. Example: with A (profile 1,
     * SmartPhone) and B (profile 2, Watch), the query for B drops group 2, keeps group 1 for its
     * smartphone, then checks profile 2 and the plan. With only profile 2 on record, it returns
     * false.
     */
    public final boolean isEligibleForSmartPhone(Device device) {
        List<Device> allDevicesSafely = ((DeviceServiceImpl) this.homeBaseDevicesService).getAllDevicesSafely();
        NullChecks.checkNotNullExpressionValue(allDevicesSafely, "getAll(...)");
        // Group all devices by the profile they belong to.
        LinkedHashMap<Long, List<Device>> mapGroupBy = new LinkedHashMap<>();
        for (Device device2 : allDevicesSafely) {
            Long profileId = device2.getProfile();
            List<Device> profileDevices = mapGroupBy.get(profileId);
            if (profileDevices == null) {
                profileDevices = new ArrayList<>();
                mapGroupBy.put(profileId, profileDevices);
            }
            profileDevices.add(device2);
        }
        LinkedHashMap<Long, List<Device>> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<Long, List<Device>> entry : mapGroupBy.entrySet()) {
            // contains uses Device.equals, so any profile group holding the queried device is left
            // out.
            if (!entry.getValue().contains(device)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map<Long, List<Device>> map = linkedHashMap;
        LinkedHashMap<Long, List<Device>> linkedHashMap2 = new LinkedHashMap<>();
        for (Map.Entry<Long, List<Device>> entry2 : map.entrySet()) {
            List<Device> value = entry2.getValue();
            // A List is always a Collection, so this just skips empty lists. The inner loop keeps
            // a group as soon as one SmartPhone is found.
            if (!(value instanceof Collection) || !value.isEmpty()) {
                for (Device device3 : value) {
                    if (device3.getType() == DeviceType.SmartPhone) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        break;
                    }
                }
            }
        }
        boolean z = true;
        if (!linkedHashMap2.isEmpty()) {
            ProfileService profileService = this.profileService;
            // A null device passes a null id to getProfile.
            Profile profile = ((ProfileServiceImpl) profileService).getProfile(device != null ? Long.valueOf(device.getProfile()) : null);
            if (profile != null && profile.getVisible()) {
                DeviceType deviceType = device != null ? device.getType() : null;
                if (deviceType == null) {
                    deviceType = DeviceType.SmartPhone;
                }
                DeviceService3 deviceService3 = (DeviceService3) this.pricePlanService;
                Flowable flowableSourceObserveDeviceTypes = deviceService3.observeDeviceTypes();
                PlanFeaturePredicate planFeaturePredicate = new PlanFeaturePredicate(deviceService3, deviceType, 1);
                Object blockingGet = flowableSourceObserveDeviceTypes.any(planFeaturePredicate).onErrorReturnItem(Boolean.FALSE).blockingGet();
                NullChecks.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
                if (((Boolean) blockingGet).booleanValue()) {
                    return z;
                }
            }
        }
        return false;
    }

    /**
     * The account's price plan as stored (read at once, for the family alert icon's click); null
     * when it can't be read.
     */
    public final com.dallenia.safepath.family.core.data.model.PricePlan getCurrentPlan() {
        try {
            return (com.dallenia.safepath.family.core.data.model.PricePlan) this.pricePlanService.getPricePlan().blockingGet();
        } catch (RuntimeException e) {
            // Failures are logged as warnings and become null, which isFamilyAlertAvailable treats
            // as no family alerts.
            timber.log.Timber.w(e);
            return null;
        }
    }

    /**
     * Whether the plan gives family alerts: one of its device types has SOS enabled and allowed.
     * No plan gives none.
     */
    public final boolean isFamilyAlertAvailable(com.dallenia.safepath.family.core.data.model.PricePlan plan) {
        if (plan == null || plan.getTypes() == null) {
            return false;
        }
        for (com.dallenia.safepath.family.core.data.model.PricePlanDeviceType type : plan.getTypes()) {
            if (type.isSosEnabled() && type.isSosAllowed()) {
                return true;
            }
        }
        return false;
    }

    public final Device getCurrentDevice() {
        // The result comes straight from DeviceServiceImpl, so deviceService must be that type.
        return ((DeviceServiceImpl) this.deviceService).getOrCreateCurrentDevice();
    }

    public final Single<List<ProfileWithDevices>> getDeviceUpdates(boolean fromHomeBase) {
        io.reactivex.rxjava3.core.Flowable fromPublisher;
        // The home base source is the other device service, read as a DeviceService. Either way,
        // only the first emitted list is used.
        if (fromHomeBase) {
            fromPublisher = ((DeviceService) this.homeBaseDevicesService).getAllDevicesFlowable();
        } else {
            fromPublisher = this.deviceService.getAll();
        }
        // firstOrError() turns the device stream into a Single, so zip pairs one profile result
        // with one device result.
        return Single.zip(((ProfileServiceImpl) this.profileService).getAllProfilesFlow(), (Single<List<Device>>) fromPublisher.firstOrError(), this::groupDevices);
    }

    /**
     * Pairs each visible profile with its devices (in the profiles' order) and keeps the devices by
     * profile id for the hub's later lookups.
     */
    public final List<ProfileWithDevices> groupDevices(List<Profile> profiles, List<Device> devices) {
        // LinkedHashMap keeps profiles in the order their first device appears.
        LinkedHashMap<Long, List<Device>> byProfile = new LinkedHashMap<>();
        for (Device device : devices) {
            List<Device> profileDevices = byProfile.get(device.getProfile());
            if (profileDevices == null) {
                profileDevices = new ArrayList<>();
                byProfile.put(device.getProfile(), profileDevices);
            }
            profileDevices.add(device);
        }
        // Stored before the result list is built, so the map includes devices of hidden profiles.
        this.devicesByProfile = byProfile;
        List<ProfileWithDevices> result = new ArrayList<>();
        for (Profile profile : profiles) {
            // Example: profiles [1 visible, 2 hidden, 3 visible] with devices for 3, 1 and 2 give
            // [1 with its device, 3 with its device]. Profile 2 is left out of the list but stays
            // in the map.
            if (profile.getVisible()) {
                List<Device> profileDevices = byProfile.get(profile.getId());
                // A visible profile with no devices still appears, with a new empty list.
                result.add(new ProfileWithDevices(profile, profileDevices != null ? profileDevices : new ArrayList<>()));
            }
        }
        return result;
    }

    /**
     * One profile with its devices, read again (a cell's update after a device event).
     */
    public final Single<ProfileWithDevices> getProfileWithDevices(long profileId) {
        // first with an empty list yields that list when the device stream completes without
        // emitting. The profile and devices are then zipped into the ProfileWithDevices
        // constructor.
        return Single.zip(this.profileService.getProfileFlow(profileId),
                ((Flowable<List<Device>>) this.deviceService.getDevicesByProfileFlowable(profileId)).first(new ArrayList<>()),
                ProfileWithDevices::new);
    }

    /**
     * A device's battery is low at or under the configured low level; a level of 0 or no battery
     * data never counts as low.
     */
    public final boolean isBatteryLow(Device device) {
        // Example with a low threshold of 20: level 15 and level 20 are low, 21 isn't, and 0 fails
        // the first test.
        int batteryLevel = device.getData() instanceof BatteryData ? ((BatteryData) device.getData()).getBatteryLevel() : 101;
        // The threshold is read from the client configuration on every call.
        return batteryLevel > 0 && batteryLevel <= ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration().getGeneral().getBatteryLevelThresholdLow();
    }

    /**
     * The first list of the family's devices, empty when the store fails.
     */
    public final Single<List<Device>> getDevices() {
        // first emits the default list only if the stream completes with no item, and otherwise
        // emits the first list.
        return ((Flowable<List<Device>>) this.deviceService.getAll()).first(new ArrayList<>());
    }

    /**
     * Whether any of the family's devices is of the given type.
     */
    public final Single<Boolean> hasDevice(DeviceType type) {
        // Returns at the first device of the type. An empty list gives false.
        return getDevices().map(devices -> {
            for (Device device : devices) {
                if (device.getType() == type) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Whether a home base (router) is confirmed, i.e. its set-up is done; the hub offers the home
     * base introduction banner while it isn't.
     */
    public final Single<Boolean> hasConfirmedRouter() {
        // The answer comes from ReactiveMapper.HAS_CONFIRMED_ROUTER over the first device list.
        return getDevices().map(devices -> ReactiveMapper.HAS_CONFIRMED_ROUTER.checkList(devices));
    }

    /**
     * Checks each router of the family online (HomeBaseBannerMapper kind 1 stores the answer under
     * HOME_BASE_ONLINE), one status per router.
     */
    public final Flowable<Boolean> getHomeBaseStatuses() {
        // One mapper serves every router. Argument 1 takes its default branch, which calls the
        // router API and recovers from errors.
        HomeBaseBannerMapper onlineCheck = new HomeBaseBannerMapper(this, 1);
        // flatMapSingle runs the checks at the same time and emits each result as it finishes, not
        // in device order. With no routers, the stream completes empty.
        return getDevices().flattenAsFlowable(devices -> devices)
                .filter(device -> device.getType() == DeviceType.Router)
                .flatMapSingle(device -> (Single<Boolean>) onlineCheck.apply(device));
    }
}
