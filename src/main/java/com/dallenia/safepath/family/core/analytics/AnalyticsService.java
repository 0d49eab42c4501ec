/*
 * Works out analytics state for an account and hands it to AccountAnalyticsCombiner for pushing.
 * updateUserProperties reads the stored devices once, then builds UserProperties and
 * ApptentiveCustomData from the account, those devices, the current profile, permissions and
 * system services. It zips both records with the properties stored last time. The static helpers
 * turn profile settings, devices and accessibility state into the short strings these records
 * carry, and several helpers feed both records. The combiner reaches the tracker hub, Apptentive
 * engine, logging configurer and repository through this service's public fields.
 */
package com.dallenia.safepath.family.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveCustomData;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.UsageType;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.EmailConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.NotificationConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.logging.LoggingConfigurer;

import java.util.Collection;
import java.util.List;

public final class AnalyticsService implements AnalyticsTarget, AnalyticsMarker {
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final TimeOfDayHelper analyticsHelper;
    public final AnalyticsTracker analyticsHub;
    public final AccountRepository repository;
    public final ApptentiveRatingEngine apptentiveTracker;
    public final ServiceCallback geofenceService;
    public final Context context;
    public final PermissionManager permissionsManager;
    public final SharedPreferences sharedPreferences;
    public final UsageAccessHelper usageAccessHelper;
    public final LoggingConfigurer loggingConfigurer;
    /**
     * Reported unchanged as the Device_UDID property.
     */
    public final String ownUdid;

    /**
     * Every argument except accountRepository, permissionManager and context is checked for null;
     * those three are stored as given.
     */
    public AnalyticsService(AccountRepository accountRepository, String ownUdid, AnalyticsTracker analyticsTracker, TimeOfDayHelper timeOfDayHelper, PermissionManager permissionManager, ApptentiveRatingEngine apptentiveRatingEngine, ProfileService profileService, PricePlanService pricePlanService, DeviceService2 deviceService, ServiceCallback geofenceService, Context context, SharedPreferences sharedPreferences, UsageAccessHelper usageAccessHelper, LoggingConfigurer loggingConfigurer) {
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        NullChecks.checkNotNullParameter(timeOfDayHelper, "analyticsHelper");
        NullChecks.checkNotNullParameter(apptentiveRatingEngine, "apptentiveRatingEngine");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        NullChecks.checkNotNullParameter(loggingConfigurer, "loggingConfigurer");
        this.repository = accountRepository;
        this.ownUdid = ownUdid;
        this.analyticsHub = analyticsTracker;
        this.analyticsHelper = timeOfDayHelper;
        this.permissionsManager = permissionManager;
        this.apptentiveTracker = apptentiveRatingEngine;
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.usageAccessHelper = usageAccessHelper;
        this.loggingConfigurer = loggingConfigurer;
    }

    /**
     * Maps the two carrier-activity flags to one label; for example, school on and night off skips
     * "Both" and "Neither" and gives "School", while both off gives "Neither".
     */
    public static final String carrierActivityType(AnalyticsService analyticsService, ProfileData profileData) {
        boolean sendSchoolTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendSchoolTimeCarrierActivityEnabled();
        boolean sendNightTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendNightTimeCarrierActivityEnabled();
        return (!sendSchoolTimeCarrierActivityEnabled || !sendNightTimeCarrierActivityEnabled) ? (sendSchoolTimeCarrierActivityEnabled || sendNightTimeCarrierActivityEnabled) ? sendSchoolTimeCarrierActivityEnabled ? "School" : "Night" : "Neither" : "Both";
    }

    // Counts the visible profiles; "null" when the profile list is not available.
    public static final String visibleProfileCount(AnalyticsService analyticsService) {
        // The profile service is cast to ProfileServiceImpl, so any other implementation fails
        // here with ClassCastException.
        List list = ((ProfileServiceImpl) analyticsService.profileService).getAll();
        Integer num = null;
        if (list != null) {
            Iterable<Profile> iterable = (Iterable<Profile>) list;
            int i = 0;
            // An empty collection skips the loop and yields "0".
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Profile profile : iterable) {
                    // Counts only profiles whose visible flag is set; the increment-below-zero
                    // test throws if the count passes Integer.MAX_VALUE.
                    if (profile.getVisible() && ++i < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            num = i;
        }
        return String.valueOf(num);
    }
    /**
     * The account's analytics properties (DispatchFunction kind 15, for each account that
     * AccountRepository.refreshAccount stores): the properties and Apptentive data worked out now,
     * with the ones pushed last time, go to AccountAnalyticsCombiner, which pushes and stores them
     * when they changed.
     */
    public final io.reactivex.rxjava3.core.Completable updateUserProperties(Account account) {
        // The stored devices are read once, for both the properties and the Apptentive data.
        io.reactivex.rxjava3.core.Single<Object> step = io.reactivex.rxjava3.core.Single.fromCallable(this::storedDevices)
                .flatMap(devices -> io.reactivex.rxjava3.core.Single.zip(
                        io.reactivex.rxjava3.core.Single.just(account),
                        io.reactivex.rxjava3.core.Single.fromCallable(() -> userProperties(account, devices)),
                        repository.readCachedProperties().defaultIfEmpty(new UserProperties()),
                        io.reactivex.rxjava3.core.Single.fromCallable(() -> apptentiveCustomData(account, devices)),
                        new AccountAnalyticsCombiner(this, account)));
        // The combiner answers the stored properties (a Maybe) or, when nothing changed, the
        // properties themselves (a Single).
        return step.flatMapCompletable(result -> result instanceof io.reactivex.rxjava3.core.Maybe
                ? ((io.reactivex.rxjava3.core.Maybe<?>) result).ignoreElement()
                : ((io.reactivex.rxjava3.core.Single<?>) result).ignoreElement());
    }

    /** The user properties of this phone's user (the current profile), of the account and of its stored devices. */
    final UserProperties userProperties(Account account, List<Device> devices) {
        // Fields that no step below fills keep whatever a new UserProperties holds, which matters
        // when the combiner compares this record with the stored one.
        UserProperties properties = new UserProperties();
        // Read from the clock at call time.
        properties.propertyD = TimeOfDayHelper.getGreeting(java.time.LocalTime.now());
        LocationPermission locationPermission = permissionsManager.getLocationPermission();
        properties.propertyL = locationPermission != null ? locationPermission.name() : null;
        properties.accountId = account.getUaid();
        properties.profileCount = visibleProfileCount(this);
        // Uses the device list read once in updateUserProperties, so this value matches the
        // Apptentive device flags.
        properties.deviceType = deviceTypes(devices);
        properties.accountStatus = account.getStatus().name();
        properties.pricePlanName = account.getPricePlanCurrent().getName();
        properties.accessibilityEnabled = accessibility(context);
        properties.deviceUdid = ownUdid;
        // Sent as the text "true" or "false".
        properties.usageAccessPermissionStatus = String.valueOf(usageAccessHelper.isUsageAccessGranted(context));
        Profile profile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        ProfileData data = profile != null ? profile.getData() : null;
        // Without a current profile, profileType and every profile-derived field below stay unset.
        if (profile != null) {
            properties.profileType = profile.getType().name();
        }
        if (data != null) {
            properties.contentFilterType = filterLevel(data);
            properties.timeLimitEnabled = String.valueOf(data.isTimeLimitsEnabled());
            // Bedtime counts as on when the first weekday or weekend bedtime entry is enabled.
            properties.bedtimeEnabled = String.valueOf(offTimeEnabled(data, ProfileOffTimeType.BedTimeWeekday, ProfileOffTimeType.BedTimeWeekend));
            // Passing OffTime twice makes offTimeEnabled match that one type only.
            properties.offTimeEnabled = String.valueOf(offTimeEnabled(data, ProfileOffTimeType.OffTime, ProfileOffTimeType.OffTime));
            // True only when a reward exists and has at least one time limit.
            properties.rewardsEnabled = String.valueOf(data.getReward() != null && !data.getReward().getTimeLimits().isEmpty());
            properties.driveNotifications = driveAlerts(data.getNotificationConfiguration());
            // The same label goes to Apptentive as callTextNotifications.
            properties.callTextNotificationsType = carrierActivityType(this, data);
            properties.receivingEmails = emailReports(data.getEmailConfiguration());
            properties.occupantType = occupantLabel(data.getOccupantType());
            properties.dataLimitsEnabled = String.valueOf(limitEnabled(data, UsageType.Data));
            properties.textLimitsEnabled = String.valueOf(limitEnabled(data, UsageType.Text));
            properties.callLimitsEnabled = String.valueOf(limitEnabled(data, UsageType.Call));
        }
        return properties;
    }

    /** The account's data for Apptentive: this phone's user, the account's (stored) devices and areas. */
    final ApptentiveCustomData apptentiveCustomData(Account account, List<Device> devices) {
        // Reads the current profile separately from userProperties, so the two records could see
        // different profiles if it changes between the calls.
        ApptentiveCustomData customData = new ApptentiveCustomData();
        Profile profile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        ProfileData data = profile != null ? profile.getData() : null;
        // Without a profile, Viewer is reported.
        customData.profileType = profile != null ? profile.getType() : ProfileType.Viewer;
        // Null without a profile; otherwise the profile id as text.
        customData.userId = profile != null ? String.valueOf(profile.getId()) : null;
        customData.accountId = account.getUaid();
        customData.profileCount = visibleProfileCount(this);
        customData.accountStatus = account.getStatus();
        customData.pricePlan = account.getPricePlanCurrent().getName();
        LocationPermission locationPermission = permissionsManager.getLocationPermission();
        customData.locationPermissionStatus = locationPermission != null ? locationPermission.name() : null;
        // Two or more stored devices, of any type, count as multiple.
        customData.multipleDevicesRegistered = devices.size() >= 2;
        customData.areaRegistered = !account.getGeofences().isEmpty();
        // A single Tracker or FeaturePhone anywhere in the list sets its flag; the flags are never
        // cleared here.
        for (Device device : devices) {
            if (device.getType() == DeviceType.Tracker) {
                customData.trackerRegistered = true;
            }
            if (device.getType() == DeviceType.FeaturePhone) {
                customData.clientlessDeviceRegistered = true;
            }
        }
        // Sent as the text "true" or "false".
        customData.notificationReceivedStatus = String.valueOf(permissionsManager.hasEnabledNotificationChannels());
        android.app.KeyguardManager keyguardManager = context.getSystemService(android.app.KeyguardManager.class);
        // False when the KeyguardManager service is unavailable.
        customData.phoneSecurityStatus = keyguardManager != null && keyguardManager.isDeviceSecure();
        // Without profile data, callTextNotifications, filter and driveRole keep whatever a new
        // ApptentiveCustomData holds.
        if (data != null) {
            customData.callTextNotifications = carrierActivityType(this, data);
            customData.filter = filterLevel(data);
            customData.driveRole = occupantLabel(data.getOccupantType());
        }
        return customData;
    }

    /** The account's devices as stored now. */
    private List<Device> storedDevices() {
        // Takes the first list that getAll emits, or an empty list if it completes without one,
        // and blocks the calling thread until then.
        List<?> stored = (List<?>) ((DeviceServiceImpl) deviceService).getAll()
                .first(java.util.Collections.emptyList()).blockingGet();
        List<Device> devices = new java.util.ArrayList<>();
        // Entries that are not Device objects are dropped, so the result holds only devices.
        for (Object entry : stored) {
            if (entry instanceof Device) {
                devices.add((Device) entry);
            }
        }
        return devices;
    }

    /**
     * The device types present as a binary mask, one digit a type (SmartPhone, Router, Tracker,
     * FeaturePhone from the left).
     */
    static String deviceTypes(List<Device> devices) {
        // Types other than the four listed leave the mask unchanged, and repeated types set the
        // same bit once.
        int bits = 0;
        for (Device device : devices) {
            DeviceType type = device.getType();
            if (type == DeviceType.FeaturePhone) {
                bits |= 1;
            } else if (type == DeviceType.Tracker) {
                bits |= 2;
            } else if (type == DeviceType.Router) {
                bits |= 4;
            } else if (type == DeviceType.SmartPhone) {
                bits |= 8;
            }
        }
        // Pads the binary string on the left to four digits; for example, a SmartPhone and a
        // Tracker give 8|2=10, which becomes "1010", and no devices give "0000".
        return String.format("%4s", Integer.toBinaryString(bits)).replace(' ', '0');
    }

    /** The content filter level: the age group's level while filtering is on, "Disabled" else, " custom" with own sites. */
    static String filterLevel(ProfileData data) {
        // An age group other than Adult, Teen or Kid leaves "Disabled" even while filtering is on.
        String level = "Disabled";
        if (data.isFiltersEnabled()) {
            ProfileAgeGroup ageGroup = data.getAgeGroup();
            if (ageGroup == ProfileAgeGroup.Adult) {
                level = "Low";
            } else if (ageGroup == ProfileAgeGroup.Teen) {
                level = "Medium";
            } else if (ageGroup == ProfileAgeGroup.Kid) {
                level = "High";
            }
        }
        List<ProfileBlockable> sites = data.getSites();
        // Own sites add the suffix whether or not filtering is on; for example, filtering off with
        // one site gives "Disabled custom", and Teen with filtering on gives "Medium custom".
        return sites != null && !sites.isEmpty() ? level + " custom" : level;
    }

    /** Off times on, and the first entry of the given types enabled. */
    static boolean offTimeEnabled(ProfileData data, ProfileOffTimeType type, ProfileOffTimeType otherType) {
        if (!data.isOffTimesEnabled()) {
            return false;
        }
        // Only the first matching entry decides; for example, a disabled weekday bedtime listed
        // before an enabled weekend one gives false.
        for (ProfileOffTime offTime : data.getOffTimes()) {
            if (offTime.getType() == type || offTime.getType() == otherType) {
                return offTime.getEnabled();
            }
        }
        return false;
    }

    /**
     * True when any limit configuration of the given usage type is enabled; false for an empty
     * list.
     */
    static boolean limitEnabled(ProfileData data, UsageType type) {
        for (LimitConfiguration limit : data.getLimitConfigurations()) {
            if (limit.getType() == type && limit.getEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Trip-end and collision alerts: "Both", "TripEnded", "Crash" or "None". */
    static String driveAlerts(NotificationConfiguration configuration) {
        boolean tripEnd = configuration.getSendTripEndEnabled();
        boolean collision = configuration.getSendCollisionEnabled();
        // For example, trip end on and collision off gives "TripEnded".
        return tripEnd && collision ? "Both" : tripEnd ? "TripEnded" : collision ? "Crash" : "None";
    }

    /** Daily and weekly e-mail reports: "Both", "Daily", "Weekly" or "None". */
    static String emailReports(EmailConfiguration configuration) {
        // A missing e-mail configuration counts as no reports.
        if (configuration == null) {
            return "None";
        }
        boolean daily = configuration.getDailyEnabled();
        boolean weekly = configuration.getWeeklyEnabled();
        return daily && weekly ? "Both" : daily ? "Daily" : weekly ? "Weekly" : "None";
    }

    /** "Driver" or "Passenger"; "Automatic" while the profile has chosen neither. */
    static String occupantLabel(OccupantType occupantType) {
        if (occupantType == OccupantType.Driver) {
            return "Driver";
        }
        // Any other value, null included, gives "Automatic".
        return occupantType == OccupantType.Passenger ? "Passenger" : "Automatic";
    }

    /** A screen reader (spoken feedback) and a font scale above 1: "Both", "None" or the one that is on. */
    static String accessibility(Context context) {
        android.view.accessibility.AccessibilityManager manager =
                context.getSystemService(android.view.accessibility.AccessibilityManager.class);
        // The screen reader counts only when the manager exists, accessibility is enabled and at
        // least one spoken-feedback service is on.
        boolean screenReader = manager != null && manager.isEnabled()
                && !manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
        // A font scale of exactly 1.0 does not count as increased.
        boolean largeFont = context.getResources().getConfiguration().fontScale > 1.0f;
        if (screenReader && largeFont) {
            return "Both";
        }
        if (!screenReader && !largeFont) {
            return "None";
        }
        // Reached only when exactly one of the two is on.
        return screenReader ? "Activated Screen Reader" : "Increased Font Size";
    }
}
