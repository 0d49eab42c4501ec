/*
 * The child dashboard's view model keeps its services as public final fields that other dashboard
 * code reads directly, such as the casts in DispatchingClickListener, plus two mutable caches of
 * the latest results. getSelectedDevice resolves the dashboard's device from the current profile.
 * getAllFiltersDtoForProfileIdSingle builds a Single that zips the profile's cached daily usage
 * with the category map and maps the result into the time-limit list. getTrackingData only formats
 * permissions for analytics.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;
import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.data.service.InternetUsageCache;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.VoiceMessageSource;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * View model of the child dashboard: it holds the services the dashboard steps read and the last
 * loaded items.
 */
public final class DashboardViewModel extends ViewModel {
    /**
     * Read by getSelectedDevice here. DispatchingClickListener casts it to ProfileServiceImpl to
     * read the current profile and to observe it for the check-in.
     */
    public final ProfileService profileService;
    /**
     * Only its repository is used here, as the source of the category map zipped into the time
     * limits.
     */
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    /**
     * getAllFiltersDtoForProfileIdSingle casts this to InternetUsageCache, so any other
     * implementation makes that method throw ClassCastException.
     */
    public final InternetUsageService internetUsageService;
    public final ExtendedDataService carrierUsageService;
    public final PricePlanService deviceFeatureService;
    public final AccountService accountRepository;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceServiceMarker driveService;
    public final PermissionManager permissionManager;
    public final DataServiceMarker parentalControlHelper;
    public final DeviceService2 deviceService;
    public final ClientSettingsHelper loopDetector;
    public final VoiceMessageSource circleAccountService;
    public final NotificationHelper notificationHelper;
    public final ProfileServiceContract familyEventService;
    /**
     * Chooses one device out of the current profile's device list in getSelectedDevice.
     */
    public final DeviceSelector featureAvailabilityHelper;
    public final DeviceInfoHelper deviceHelper;
    public final ParentalControlVpnManager vpnManager;

    /** The last loaded dashboard items; DashboardChain action 1 stores them. */
    public List items = EmptyList.INSTANCE;
    /** Notification category states of the current device, by category id. */
    public Map itemsById = Collections.emptyMap();

    /**
     * Every dependency is stored exactly as passed, with no null checks. Injection supplies them,
     * and the public fields expose them to the dashboard's other classes.
     */
    public DashboardViewModel(ProfileService profileService,
            DeviceRepositoryHolder2 parentalControlCategoryService,
            InternetUsageService internetUsageService,
            ExtendedDataService carrierUsageService,
            PricePlanService deviceFeatureService,
            AccountService accountRepository,
            ApptentiveSettingsProvider clientConfigurationService,
            DeviceServiceMarker driveService,
            PermissionManager permissionManager,
            DataServiceMarker parentalControlHelper,
            DeviceService2 deviceService,
            ClientSettingsHelper loopDetector,
            VoiceMessageSource circleAccountService,
            NotificationHelper notificationHelper,
            ProfileServiceContract familyEventService,
            DeviceSelector featureAvailabilityHelper,
            DeviceInfoHelper deviceHelper,
            ParentalControlVpnManager vpnManager) {
        this.profileService = profileService;
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.internetUsageService = internetUsageService;
        this.carrierUsageService = carrierUsageService;
        this.deviceFeatureService = deviceFeatureService;
        this.accountRepository = accountRepository;
        this.clientConfigurationService = clientConfigurationService;
        this.driveService = driveService;
        this.permissionManager = permissionManager;
        this.parentalControlHelper = parentalControlHelper;
        this.deviceService = deviceService;
        this.loopDetector = loopDetector;
        this.circleAccountService = circleAccountService;
        this.notificationHelper = notificationHelper;
        this.familyEventService = familyEventService;
        this.featureAvailabilityHelper = featureAvailabilityHelper;
        this.deviceHelper = deviceHelper;
        this.vpnManager = vpnManager;
    }

    /**
     * The device the dashboard shows: the selector's pick among the current profile's devices, or
     * null with no current profile.
     */
    public final Device getSelectedDevice() {
        // Only the current profile is considered, so devices of other profiles never reach the
        // selector.
        Profile profile = profileService.getCurrentProfile();
        if (profile == null) {
            return null;
        }
        List<Device> devices = deviceService.getDevicesByProfile(profile.getId());
        // The selector alone decides which of several devices wins, and an empty list is handed to
        // it as well.
        return featureAvailabilityHelper.selectDevice(devices);
    }

    /** The tampered permissions as the analytics parameter string. */
    public final String getTrackingData(Map permissions) {
        // All formatting is delegated to NotificationHelper's companion, so the string's shape is
        // defined there.
        return NotificationHelper.Companion.permissionsString(permissions);
    }

    /**
     * The child's time limits of today, as the dashboard's card builds them: the profile's cached
     * usage and the parental control categories (the limits' titles) give each limit with its
     * reward and its used time; an empty list when the profile is gone or its limits are off.
     */
    public final io.reactivex.rxjava3.core.Single<List> getAllFiltersDtoForProfileIdSingle(long profileId, Context context) {
        // The profile is looked up by the given id rather than taken as the current profile, so
        // the card can build limits for any profile.
        Profile profile = profileService.getProfile(profileId);
        if (profile == null) {
            // This returns before either source is touched, so no usage read or category query
            // runs for a missing profile.
            return io.reactivex.rxjava3.core.Single.just(EmptyList.INSTANCE);
        }
        InternetUsageCache usageCache = (InternetUsageCache) internetUsageService;
        // fromCallable defers the cache read until subscription and runs it on whichever scheduler
        // the caller subscribes on.
        io.reactivex.rxjava3.core.Single usage = io.reactivex.rxjava3.core.Single.fromCallable(() -> usageCache.getDailyUsage(profileId));
        // Only the first emission of getAll is taken, and an empty list stands in if the stream
        // completes without one. A failing category query becomes an empty map, so the limits
        // still build without titles.
        io.reactivex.rxjava3.core.Single categories = parentalControlCategoryService.repository.getAll()
                .first(Collections.emptyList())
                .map(DashboardMapper.CATEGORY_MAP)
                .onErrorReturnItem(Collections.emptyMap());
        // zip waits for both Singles. An error in the usage read has no fallback and fails the
        // whole result. LocalDate.now() is fixed when this method is called, so a Single
        // subscribed after midnight still uses the previous day's date.
        return io.reactivex.rxjava3.core.Single.zip(usage, categories, DashboardMapper.CATEGORY_MAP_ALT2)
                .map(new DispatchingFunction(4, profile, LocalDate.now()))
                .map(data -> ((TimeLimitsData) data).timeLimits);
    }
}
