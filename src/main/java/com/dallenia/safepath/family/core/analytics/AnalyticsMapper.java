/*
 * Turns an Account into one of two analytics records, chosen by the type passed at construction: 0
 * builds an AnalyticsPayload, and any other value builds an ApptentiveCustomData. Both paths read
 * the AnalyticsCollector given to the constructor for its device, profile, geofence and
 * device-type services, its context and own udid, and its helpers countVisibleProfiles and
 * getCarrierActivityMode. They reduce profile settings, device lists and account fields to
 * strings, flags and enum values. Fields that depend on a profile are written only when the
 * relevant profile and its data exist; otherwise this code leaves them unset.
 */
package com.dallenia.safepath.family.core.analytics;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveCustomData;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.DeviceTypeService;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.EmailConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.NotificationConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import jonathanfinerty.once.Once;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.i0;
import kotlin.text.s;

/**
 * Implements the RxJava Function interface, so apply receives one Account at a time, for example
 * from a map step, and returns the finished record as a plain Object.
 */
public final class AnalyticsMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the branch in apply. Only 0 is matched explicitly, and every other value takes the
     * ApptentiveCustomData path.
     */
    public final int type;
    /**
     * Supplies every service, the Context and the own udid that apply reads. The mapper keeps no
     * state of its own between calls.
     */
    public final AnalyticsCollector collector;

    public AnalyticsMapper(AnalyticsCollector analyticsCollector, int type) {
        this.type = type;
        this.collector = analyticsCollector;
    }

    /**
     * Each call builds a fresh record from the state the collector's services hold at that moment.
     * The Account argument is cast without a check, so a value of any other type fails with a
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        // Default used only by the Apptentive branch. That branch overwrites it for every Child
        // profile before reporting it.
        String filterLevel = "Low";
        // Shared default for both branches: when a profile's occupant type is null, "Automatic" is
        // reported.
        String occupantLabel = "Automatic";
        AnalyticsCollector analyticsCollector = this.collector;
        switch (this.type) {
            case 0: {
                Account account = (Account) obj;
                AnalyticsPayload analyticsPayload = new AnalyticsPayload();
                // The current device feeds only the permissions string. When there is no device or
                // no SmartPhoneData, permissions is not set.
                Device device = ((DeviceServiceImpl) analyticsCollector.deviceService).getCurrentDevice();
                if (device != null) {
                    SmartPhoneData data = device.getData(SmartPhoneData.class);
                    if (data != null) {
                        LocationPermission locationPermission = data.getLocationPermission();
                        // First digit: foreground location granted
                        analyticsPayload.permissions = (locationPermission != null && locationPermission.isForegroundLocationGranted()
                                ? "1" : "0").concat("00");
                    }
                }
                Profile profile = ((ProfileServiceImpl) analyticsCollector.profileService).getCurrentProfile();
                Context context = analyticsCollector.context;
                // Every profile-derived field below needs both a current profile and non-null
                // ProfileData. Without them, the payload carries only the account, mode, device
                // and accessibility fields.
                if (profile != null) {
                    ProfileData data = profile.getData();
                    if (data != null) {
                        analyticsPayload.pricePlanActivityMode = AnalyticsCollector.getCarrierActivityMode(analyticsCollector, data);
                        analyticsPayload.hasProfileEntries = String.valueOf(k1.K(profile) > 0);
                        EmailConfiguration emailConfiguration = data.getEmailConfiguration();
                        String emailReports;
                        if (emailConfiguration != null) {
                            // Daily and weekly together give "Both", daily alone "Daily", weekly
                            // alone "Weekly", and neither or a missing configuration gives "None".
                            if (emailConfiguration.getDailyEnabled()) {
                                emailReports = emailConfiguration.getWeeklyEnabled() ? "Both" : "Daily";
                            } else if (emailConfiguration.getWeeklyEnabled()) {
                                emailReports = "Weekly";
                            } else {
                                emailReports = "None";
                            }
                        } else {
                            emailReports = "None";
                        }
                        analyticsPayload.emailReports = emailReports;
                        OccupantType occupantType = data.getOccupantType();
                        if (occupantType != null) {
                            switch (occupantType) {
                                case Driver:
                                    occupantLabel = "Driver";
                                    break;
                                case Passenger:
                                    occupantLabel = "Passenger";
                                    break;
                                // An OccupantType other than Driver or Passenger throws here,
                                // which aborts the whole mapping rather than falling back to
                                // "Automatic".
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        analyticsPayload.occupantType = occupantLabel;
                        ProfileType profileType = profile.getType();
                        switch (profileType) {
                            case Admin:
                                // An Admin profile is reported as "AccountOwner" once the Once tag
                                // "ONCE_ACCOUNT_OWNER_ACCESS" has been recorded, and as "Admin"
                                // before that.
                                analyticsPayload.profileType = Once.beenDone("ONCE_ACCOUNT_OWNER_ACCESS") ? "AccountOwner" : "Admin";
                                break;
                            case Viewer:
                                analyticsPayload.profileType = "Viewer";
                                break;
                            // The parental-control, time-limit, off-time, alert and limit fields
                            // are filled only for Child profiles. Other profile types set just
                            // profileType.
                            case Child: {
                                analyticsPayload.profileType = "Child";
                                String parentalControls;
                                // The age group sets the filter strength only while filters are
                                // enabled: Adult gives "Low", Teen "Medium", Kid "High", and any
                                // other group gives "Disabled".
                                if (data.isFiltersEnabled()) {
                                    ProfileAgeGroup ageGroup = data.getAgeGroup();
                                    if (ageGroup == ProfileAgeGroup.Adult) {
                                        parentalControls = "Low";
                                    } else if (ageGroup == ProfileAgeGroup.Teen) {
                                        parentalControls = "Medium";
                                    } else if (ageGroup == ProfileAgeGroup.Kid) {
                                        parentalControls = "High";
                                    } else {
                                        parentalControls = "Disabled";
                                    }
                                } else {
                                    parentalControls = "Disabled";
                                }
                                // Any entry in the site list adds a suffix whatever the filter
                                // state. For example, Teen with one site gives "Medium custom",
                                // and filters off with one site gives "Disabled custom". getSites
                                // is dereferenced without a null check here.
                                if (!data.getSites().isEmpty()) {
                                    String custom = "Custom".toLowerCase(Locale.ROOT);
                                    parentalControls = parentalControls + " " + custom;
                                }
                                analyticsPayload.parentalControls = parentalControls;
                                analyticsPayload.timeLimits = String.valueOf(data.isTimeLimitsEnabled());
                                List<ProfileOffTime> offTimes = data.getOffTimes();
                                boolean offTimesEnabled = data.isOffTimesEnabled();
                                String offTimeState = "false";
                                String bedtimeState;
                                // Bedtime reports the enabled flag of the first off-time whose
                                // type is BedTimeWeekday or BedTimeWeekend. Later bedtime entries
                                // are ignored. If off-times are disabled, empty or have no bedtime
                                // entry, "false" is reported.
                                if (offTimesEnabled && !offTimes.isEmpty()) {
                                    ProfileOffTime bedtime = null;
                                    for (ProfileOffTime time : offTimes) {
                                        if (time.getType() == ProfileOffTimeType.BedTimeWeekday
                                                || time.getType() == ProfileOffTimeType.BedTimeWeekend) {
                                            bedtime = time;
                                            break;
                                        }
                                    }
                                    if (bedtime != null) {
                                        bedtimeState = String.valueOf(bedtime.getEnabled());
                                    } else {
                                        bedtimeState = "false";
                                    }
                                } else {
                                    bedtimeState = "false";
                                }
                                analyticsPayload.bedtime = bedtimeState;
                                List<ProfileOffTime> offTimes1 = data.getOffTimes();
                                // Same search as for bedtime, over the off-time list fetched
                                // again, but matching only the OffTime type. offTimeState stays
                                // "false" when nothing matches.
                                if (data.isOffTimesEnabled() && !offTimes1.isEmpty()) {
                                    ProfileOffTime offTime = null;
                                    for (ProfileOffTime time : offTimes1) {
                                        if (time.getType() == ProfileOffTimeType.OffTime) {
                                            offTime = time;
                                            break;
                                        }
                                    }
                                    if (offTime != null) {
                                        offTimeState = String.valueOf(offTime.getEnabled());
                                    }
                                }
                                analyticsPayload.offTime = offTimeState;
                                NotificationConfiguration notificationConfiguration = data.getNotificationConfiguration();
                                // Trip-end and collision together give "Both", trip-end alone
                                // "TripEnded", collision alone "Crash", and neither "None". The
                                // notification configuration is used without a null check.
                                analyticsPayload.driveAlerts = notificationConfiguration.getSendTripEndEnabled()
                                        ? notificationConfiguration.getSendCollisionEnabled() ? "Both"
                                        : "TripEnded"
                                        : notificationConfiguration.getSendCollisionEnabled() ? "Crash" : "None";
                                // Each Data, Text or Call entry sets its own limit flag. When the
                                // same type appears twice, the later entry wins. Other limit types
                                // are skipped.
                                for (LimitConfiguration configuration : data.getLimitConfigurations()) {
                                    switch (configuration.getType()) {
                                        case Data:
                                            analyticsPayload.dataLimit = String.valueOf(configuration.getEnabled());
                                            break;
                                        case Text:
                                            analyticsPayload.textLimit = String.valueOf(configuration.getEnabled());
                                            break;
                                        case Call:
                                            analyticsPayload.callLimit = String.valueOf(configuration.getEnabled());
                                            break;
                                        default:
                                            break;
                                    }
                                    // This runs inside the loop, so featureStatus is written once
                                    // per limit configuration with the same result each time. It
                                    // is left unset when the profile has no limit configurations.
                                    analyticsPayload.featureStatus = analyticsCollector.featureChecker.isEnabled(context) ? "ENABLED" : "DISABLED";
                                }
                                break;
                            }
                            case Thing:
                                analyticsPayload.profileType = "PetOrThing";
                                break;
                            case Home:
                                analyticsPayload.profileType = "Home";
                                break;
                            case Unmanaged:
                                analyticsPayload.profileType = "Unmanaged";
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Everything from here on is filled whether or not a current profile exists.
                analyticsPayload.mode = analyticsCollector.modeProvider.getMode().name();
                analyticsPayload.profileCount = AnalyticsCollector.countVisibleProfiles(analyticsCollector);
                List devices = ((DeviceServiceImpl) analyticsCollector.deviceService).getAll();
                // Gives each device type its own bit so that one int can record which types the
                // account has. FeaturePhone is 1, Tracker 2, Router 4 and SmartPhone 8.
                kotlin.Pair[] pairs = new kotlin.Pair[4];
                pairs[0] = new kotlin.Pair(DeviceType.FeaturePhone, Integer.valueOf(1));
                pairs[1] = new kotlin.Pair(DeviceType.Tracker, Integer.valueOf(2));
                pairs[2] = new kotlin.Pair(DeviceType.Router, Integer.valueOf(4));
                pairs[3] = new kotlin.Pair(DeviceType.SmartPhone, Integer.valueOf(8));
                Map typeBits = i0.H0(pairs);
                int bits = 0;
                // Duplicate devices of one type set the same bit again, and types without an entry
                // in typeBits add nothing. For example, a Tracker plus two SmartPhones gives 2|8 =
                // 10, binary "1010".
                for (Device accountDevice : (List<Device>) devices) {
                    Integer bit = (Integer) typeBits.get(accountDevice.getType());
                    if (bit != null) {
                        bits |= bit.intValue();
                    }
                }
                // Binary mask of the device types present, zero-padded to one digit per type
                analyticsPayload.deviceTypes = s.a0(androidx.core.provider.MoreSharedSnippets.t(new Object[]{Integer.toBinaryString(bits)}, 1,
                        android.support.v4.media.SharedSnippets.concat("%", typeBits.size(), "s"), "format(...)"), ' ', '0');
                AccountStatus status = account.getStatus();
                // A null account status is reported as null rather than as a string.
                analyticsPayload.accountStatus = status != null ? status.name() : null;
                // getPricePlanCurrent is dereferenced directly, so an account without a current
                // price plan fails here.
                analyticsPayload.pricePlan = account.getPricePlanCurrent().getName();
                analyticsPayload.uaid = account.getUaid();
                analyticsPayload.udid = analyticsCollector.ownUdid;
                // "accessibility" is the Context.ACCESSIBILITY_SERVICE name. The instanceof check
                // gives null when the service is missing or of another type, and that case is
                // treated as no screen reader.
                Object systemService = context.getSystemService("accessibility");
                AccessibilityManager manager;
                if (systemService instanceof AccessibilityManager) {
                    manager = (AccessibilityManager) systemService;
                } else {
                    manager = null;
                }
                boolean screenReaderActive;
                if (manager != null && manager.isEnabled()) {
                    // 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN, so only enabled services that
                    // give spoken feedback count as an active screen reader.
                    List<AccessibilityServiceInfo> enabledAccessibilityServiceList = manager.getEnabledAccessibilityServiceList(1);
                    screenReaderActive = !enabledAccessibilityServiceList.isEmpty();
                } else {
                    screenReaderActive = false;
                }
                boolean fontIncreased;
                try {
                    // Any font scale above 1.0 counts as increased. When the setting is absent,
                    // the exception is logged and the font is treated as not increased.
                    fontIncreased = Settings.System.getFloat(context.getContentResolver(), "font_scale") > 1.0F;
                } catch (Settings.SettingNotFoundException e) {
                    timber.log.Timber.w(e);
                    fontIncreased = false;
                }
                // These two booleans give four labels: both, neither, screen reader only, or font
                // size only.
                if (screenReaderActive && fontIncreased) {
                    analyticsPayload.accessibility = "Both";
                } else if (!screenReaderActive && !fontIncreased) {
                    analyticsPayload.accessibility = "None";
                } else if (screenReaderActive) {
                    analyticsPayload.accessibility = "Activated Screen Reader";
                } else {
                    analyticsPayload.accessibility = "Increased Font Size";
                }
                return analyticsPayload;
            }
            // Every type other than 0 lands here and builds Apptentive custom data about the
            // device this app runs on, not about the current device used above.
            default: {
                Account account = (Account) obj;
                ApptentiveCustomData apptentiveCustomData = new ApptentiveCustomData();
                List geofences = ((GeofenceEventManager) analyticsCollector.geofenceService).getGeofences();
                List all = ((DeviceServiceImpl) analyticsCollector.deviceService).getAll();
                String ownUdid = analyticsCollector.ownUdid;
                Device device = null;
                // Picks the first device in the account list whose udid matches the collector's
                // own udid. device stays null when none matches or the list is empty.
                for (Device candidate : (List<Device>) all) {
                    if (NullChecks.areEqual(candidate.getUdid(), ownUdid)) {
                        device = candidate;
                        break;
                    }
                }
                apptentiveCustomData.managedProfiles = AnalyticsCollector.countVisibleProfiles(analyticsCollector);
                apptentiveCustomData.accountStatus = account.getStatus();
                apptentiveCustomData.familyAccountId = account.getUaid();
                if (device != null) {
                    SmartPhoneData smartPhoneData = device.getData(SmartPhoneData.class);
                    if (smartPhoneData != null) {
                        // The price plan and location permission are written only when this device
                        // is found and carries SmartPhoneData. A null permission is reported as
                        // null, otherwise as the enum name.
                        apptentiveCustomData.pricePlan = account.getPricePlanCurrent().getName();
                        LocationPermission locationPermission = smartPhoneData.getLocationPermission();
                        apptentiveCustomData.locationPermission = locationPermission != null ? locationPermission.name() : null;
                    }
                }
                // Counts all devices on the account, so two devices of the same type still set
                // multipleDevices to true.
                apptentiveCustomData.multipleDevices = all.size() >= 2;
                apptentiveCustomData.geofences = !geofences.isEmpty();
                boolean hasTracker = false;
                boolean hasFeaturePhone = false;
                // Each device is checked against both types, so one pass can set both flags. Later
                // devices never clear a flag once it is set.
                for (Device accountDevice : (List<Device>) all) {
                    if (accountDevice.getType() == DeviceType.Tracker) {
                        hasTracker = true;
                    }
                    if (accountDevice.getType() == DeviceType.FeaturePhone) {
                        hasFeaturePhone = true;
                    }
                }
                apptentiveCustomData.trackers = hasTracker;
                apptentiveCustomData.featurePhones = hasFeaturePhone;
                apptentiveCustomData.deviceUdid = ownUdid;
                // The profile is looked up through this device's profile id. When no matching
                // device exists, getProfile receives null.
                Long profileId = device != null ? Long.valueOf(device.getProfile()) : null;
                Profile profile = ((ProfileServiceImpl) analyticsCollector.profileService).getProfile(profileId);
                if (profile != null) {
                    ProfileData data = profile.getData();
                    if (data != null) {
                        String pushAlerts;
                        // Own alerts alone give "receiveOwnPushAlerts", other alerts alone
                        // "receivePushAlerts", both give "receiveOwnPushAlerts,
                        // receivePushAlerts", and neither gives an empty string.
                        if (data.getNotificationConfiguration().getOwnEnabled()) {
                            pushAlerts = "receiveOwnPushAlerts";
                        } else {
                            pushAlerts = "";
                        }
                        if (data.getNotificationConfiguration().getOtherEnabled()) {
                            if (data.getNotificationConfiguration().getOwnEnabled()) {
                                pushAlerts = pushAlerts.concat(", ");
                            }
                            pushAlerts = android.support.v4.media.SharedSnippets.concat(pushAlerts, "receivePushAlerts");
                        }
                        apptentiveCustomData.pushAlerts = pushAlerts;
                        apptentiveCustomData.pricePlanActivityMode = AnalyticsCollector.getCarrierActivityMode(analyticsCollector, data);
                        OccupantType occupantType = data.getOccupantType();
                        if (occupantType != null) {
                            switch (occupantType) {
                                case Driver:
                                    occupantLabel = "Driver";
                                    break;
                                case Passenger:
                                    occupantLabel = "Passenger";
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        apptentiveCustomData.occupantType = occupantLabel;
                    }
                }
                ProfileType profileType;
                // Falls back to Viewer when there is no profile or its type is null, so
                // profileType is always set on this path.
                if (profile == null || (profileType = profile.getType()) == null) {
                    profileType = ProfileType.Viewer;
                }
                apptentiveCustomData.profileType = profileType;
                // Parental controls are written only for Child profiles. For every other type the
                // field is left unset.
                if ((profile != null ? profile.getType() : null) == ProfileType.Child) {
                    // A Child profile without data is reported with filters disabled.
                    if (profile.getData() != null && profile.getData().isFiltersEnabled()) {
                        ProfileData data = profile.getData();
                        // For Teen the level is "Medium", and it becomes "Medium custom" below
                        // when the site list is non-empty.
                        ProfileAgeGroup ageGroup = data != null ? data.getAgeGroup() : null;
                        if (ageGroup == ProfileAgeGroup.Adult) {
                            filterLevel = "Low";
                        } else if (ageGroup == ProfileAgeGroup.Teen) {
                            filterLevel = "Medium";
                        } else if (ageGroup == ProfileAgeGroup.Kid) {
                            filterLevel = "High";
                        } else {
                            filterLevel = "Disabled";
                        }
                    } else {
                        filterLevel = "Disabled";
                    }
                    ProfileData data = profile.getData();
                    if (data != null) {
                        List<ProfileBlockable> sites = data.getSites();
                        // Unlike the payload branch, this path tolerates a null site list and then
                        // adds no suffix.
                        if (sites != null && !sites.isEmpty()) {
                            filterLevel = filterLevel.concat(" custom");
                        }
                    }
                    apptentiveCustomData.parentalControls = filterLevel;
                }
                // blockingGet blocks the calling thread until the device-type query produces its
                // result. The result is cast to Boolean directly.
                apptentiveCustomData.hasSmartPhone = (Boolean) ((DeviceTypeService) analyticsCollector.deviceTypeService)
                        .hasDeviceOfType(DeviceType.SmartPhone).blockingGet();
                return apptentiveCustomData;
            }
        }
    }
}
