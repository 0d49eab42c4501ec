/*
 * Holds a flat set of settings values for Gson to fill from JSON: integers, flags, text values,
 * lists, map coordinates and nested configuration objects. The @SerializedName annotation maps one
 * field to a different JSON key. Values come in through deserialization or the setters and leave
 * through the getters. Three accessors read through the nested onboarding object rather than a
 * field of their own, so that object must be set before they are called. equals and hashCode work
 * over the same fields, and toString joins the values into one string.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.List;
import java.util.Objects;

/**
 * Uses the implicit no-argument constructor, so a new instance holds false, 0, 0.0 or null in
 * every field until Gson or the setters assign values. A JSON key that is absent leaves that
 * default in place.
 */
public class General {

    /**
     * Like every primitive field here, an absent key leaves the default false or 0 in place.
     * equals and hashCode cannot tell that default apart from an explicit false or 0 in the JSON.
     */
    private boolean accountPrivacyEnabled;
    /**
     * Backs getOnboardingCheckInterval, isAddProfileEnabled and isSetupParentalControlsEnabled,
     * each of which calls a method on it directly. A payload without this object leaves it null,
     * and those three calls then throw NullPointerException.
     */
    private Onboarding onboarding;
    private int sosCountdownInterval;
    private int alertTimerWarningTimeSeconds;
    /**
     * Stored as text and compared in equals with Objects.equals as plain strings, so "2.0" and
     * "2.0.0" count as different values here. Nothing in this class parses or orders versions.
     */
    private String androidForceFirstRunMinimumVersion;
    /**
     * These five interval fields are plain ints and are stored exactly as given. Zero or negative
     * values pass through unchanged, so any range check belongs to the code that reads them.
     */
    private int androidJobAccountIntervalMinutes;
    private int androidJobGeofencingIntervalMinutes;
    private int androidJobLocalizationIntervalMinutes;
    private int androidJobSettingsIntervalMinutes;
    private int androidJobStatusIntervalMinutes;
    private String androidStoreUrl;
    /**
     * Nested objects such as this one are compared with Objects.equals, which calls the nested
     * type's own equals. If that type does not override equals, two separately parsed but
     * identical objects compare unequal, and so do the two General instances holding them.
     */
    private ApptentiveSettings apptentiveSettings;
    private AdjustConfiguration adjustConfiguration;
    private int batteryLevelThresholdLow;
    private int checkInLocationTimeout;
    private ChildDashboardConfiguration childDashboard;
    private String defaultCountryCode;
    private String defaultEmergencyNumber;
    private int deviceEventsDefaultPeriod;
    private int deviceEventsMinimumEvents;
    private String pageDigitalWellnessUrl;
    private DriveConfiguration driveConfiguration;
    private boolean firebaseAnalyticsEventsEnabled;
    private boolean firebaseAnalyticsPageViewsEnabled;
    private boolean firebaseAnalyticsUserPropertiesEnabled;
    private HomeView homeView;
    private boolean inviteByEmailEnabled;
    private boolean inviteByPhoneNumberEnabled;
    private String iosForceFirstRunMinimumVersion;
    private String iosStoreRatingUrl;
    private String iosStoreUrl;
    private int checkInTimeout;
    private int sosTimeout;
    /**
     * Gson fills this as a list of integers of whatever length the JSON provides. This class
     * enforces no length and no order. equals compares the lists element by element and in order,
     * so [5, 60] and [60, 5] differ.
     */
    private List<Integer> locationUpdatePeriodRange;
    /**
     * Doubles default to 0.0 when absent, so a missing latitude and longitude reads as the point
     * 0.0, 0.0 rather than as null. equals compares these two fields with Double.compare instead
     * of ==.
     */
    private double mapDefaultLocationLatitude;
    private double mapDefaultLocationLongitude;
    private String mapProvider;
    private String mapProviderKey;
    private int mapViewLocateCommandMaximumDistance;
    private String pageFaqUrl;
    private String pageHelpUrl;
    private String pageMacRandomizationUrl;
    private String pagePricePlanFaqUrl;
    private boolean pagePricePlansEnabled;
    private String pageSecurityUrl;
    private String pageLearnAboutBirthdayUrl;
    private int parentalConsentAgeLimit;
    private boolean parentalControlsEnabled;
    /**
     * Gson reads the JSON key parentalControl into this field instead of a key matching the field
     * name. Renaming the field in Java therefore leaves deserialization unchanged, but changing
     * this string changes which key is read.
     */
    @SerializedName("parentalControl")
    private ParentalControlConfiguration parentalControlConfiguration;
    private boolean parentalConsentEnabled;
    private boolean passwordConfirmationEnabled;
    private int passwordMinimumLength;
    private boolean phoneNumberValidationEnabled;
    private RateAppProvider rateAppProvider;
    private int rateAppDelayIntervalMinutes;
    private int rateAppReminderIntervalMinutes;
    private int rateAppThreshold;
    private boolean registrationEnabled;
    private int ringMinimumIntervalBetweenRetries;
    private int ringTimeout;
    private int runtimePermissionsInterval;
    private int geofenceDefaultRadius;
    private int geofenceMaximumRadius;
    private int geofenceMinimumRadius;
    /**
     * Compared in order by List.equals, so the same networks listed in a different sequence make
     * two General instances unequal and usually give different hash codes.
     */
    private List<SocialNetwork> socialNetworks;
    private String staticMapAlternativeMarkerUrl;
    private String staticMapMarkerUrl;
    private String tenantResourcesBaseUrl;
    /**
     * Compared in equals with == rather than Objects.equals, the same as homeView and
     * rateAppProvider. Two instances match only when they hold the identical object or both hold
     * null.
     */
    private UsernameType usernameType;
    /**
     * Declared as Integer rather than int, so it alone among the count-like fields can stay null
     * when the key is absent. Its setter takes an int, which is autoboxed, so a value set through
     * that setter is never null.
     */
    private Integer conversationHistoryLength;
    /**
     * A list of ProfileType values whose order matters to equals. An absent key leaves it null,
     * which equals and hashCode accept without throwing.
     */
    private List<ProfileType> adultProfileTypes;
    private List<MonitoringPeriodConfiguration> monitoringPeriods;
    private int tamperedPermissionsReminderInterval;
    private int maxNumberOfBlockedTrustedContacts;
    private boolean deepLinksEnabled;
    private CrashlyticsConfiguration crashlytics;

    /**
     * Returns true only when both objects are exactly General, not a subclass, and every compared
     * field matches. Primitives are compared with ==, the two doubles with Double.compare, the
     * three identity-compared types with ==, and the remaining references with Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        // Handles the same-reference case without walking every field.
        if (this == o) {
            return true;
        }

        // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
        // plain General. This keeps a.equals(b) and b.equals(a) in agreement when a subclass
        // exists.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The class check above guarantees this cast cannot throw ClassCastException.
        General general = (General) o;

        // The && chain stops at the first field that differs, so cost depends on how early a
        // difference appears. Objects.equals returns true for two nulls, false when one side is
        // null, and otherwise calls equals on the first argument. Double.compare treats NaN as
        // equal to NaN and 0.0 as unequal to -0.0, which == would not do.
        return accountPrivacyEnabled == general.accountPrivacyEnabled &&
               Objects.equals(onboarding, general.onboarding) &&
               sosCountdownInterval == general.sosCountdownInterval &&
               alertTimerWarningTimeSeconds == general.alertTimerWarningTimeSeconds &&
               Objects.equals(androidForceFirstRunMinimumVersion, general.androidForceFirstRunMinimumVersion) &&
               androidJobAccountIntervalMinutes == general.androidJobAccountIntervalMinutes &&
               androidJobGeofencingIntervalMinutes == general.androidJobGeofencingIntervalMinutes &&
               androidJobLocalizationIntervalMinutes == general.androidJobLocalizationIntervalMinutes &&
               androidJobSettingsIntervalMinutes == general.androidJobSettingsIntervalMinutes &&
               androidJobStatusIntervalMinutes == general.androidJobStatusIntervalMinutes &&
               Objects.equals(androidStoreUrl, general.androidStoreUrl) &&
               Objects.equals(apptentiveSettings, general.apptentiveSettings) &&
               Objects.equals(adjustConfiguration, general.adjustConfiguration) &&
               batteryLevelThresholdLow == general.batteryLevelThresholdLow &&
               checkInLocationTimeout == general.checkInLocationTimeout &&
               Objects.equals(childDashboard, general.childDashboard) &&
               Objects.equals(defaultCountryCode, general.defaultCountryCode) &&
               Objects.equals(defaultEmergencyNumber, general.defaultEmergencyNumber) &&
               deviceEventsDefaultPeriod == general.deviceEventsDefaultPeriod &&
               deviceEventsMinimumEvents == general.deviceEventsMinimumEvents &&
               Objects.equals(pageDigitalWellnessUrl, general.pageDigitalWellnessUrl) &&
               Objects.equals(driveConfiguration, general.driveConfiguration) &&
               firebaseAnalyticsEventsEnabled == general.firebaseAnalyticsEventsEnabled &&
               firebaseAnalyticsPageViewsEnabled == general.firebaseAnalyticsPageViewsEnabled &&
               firebaseAnalyticsUserPropertiesEnabled == general.firebaseAnalyticsUserPropertiesEnabled &&
               homeView == general.homeView &&
               inviteByEmailEnabled == general.inviteByEmailEnabled &&
               inviteByPhoneNumberEnabled == general.inviteByPhoneNumberEnabled &&
               Objects.equals(iosForceFirstRunMinimumVersion, general.iosForceFirstRunMinimumVersion) &&
               Objects.equals(iosStoreRatingUrl, general.iosStoreRatingUrl) &&
               Objects.equals(iosStoreUrl, general.iosStoreUrl) &&
               checkInTimeout == general.checkInTimeout &&
               sosTimeout == general.sosTimeout &&
               Objects.equals(locationUpdatePeriodRange, general.locationUpdatePeriodRange) &&
               Double.compare(general.mapDefaultLocationLatitude, mapDefaultLocationLatitude) == 0 &&
               Double.compare(general.mapDefaultLocationLongitude, mapDefaultLocationLongitude) == 0 &&
               Objects.equals(mapProvider, general.mapProvider) &&
               Objects.equals(mapProviderKey, general.mapProviderKey) &&
               mapViewLocateCommandMaximumDistance == general.mapViewLocateCommandMaximumDistance &&
               Objects.equals(pageFaqUrl, general.pageFaqUrl) &&
               Objects.equals(pageHelpUrl, general.pageHelpUrl) &&
               Objects.equals(pageMacRandomizationUrl, general.pageMacRandomizationUrl) &&
               Objects.equals(pagePricePlanFaqUrl, general.pagePricePlanFaqUrl) &&
               pagePricePlansEnabled == general.pagePricePlansEnabled &&
               Objects.equals(pageSecurityUrl, general.pageSecurityUrl) &&
               Objects.equals(pageLearnAboutBirthdayUrl, general.pageLearnAboutBirthdayUrl) &&
               parentalConsentAgeLimit == general.parentalConsentAgeLimit &&
               parentalControlsEnabled == general.parentalControlsEnabled &&
               Objects.equals(parentalControlConfiguration, general.parentalControlConfiguration) &&
               parentalConsentEnabled == general.parentalConsentEnabled &&
               passwordConfirmationEnabled == general.passwordConfirmationEnabled &&
               passwordMinimumLength == general.passwordMinimumLength &&
               phoneNumberValidationEnabled == general.phoneNumberValidationEnabled &&
               rateAppProvider == general.rateAppProvider &&
               rateAppDelayIntervalMinutes == general.rateAppDelayIntervalMinutes &&
               rateAppReminderIntervalMinutes == general.rateAppReminderIntervalMinutes &&
               rateAppThreshold == general.rateAppThreshold &&
               registrationEnabled == general.registrationEnabled &&
               ringMinimumIntervalBetweenRetries == general.ringMinimumIntervalBetweenRetries &&
               ringTimeout == general.ringTimeout &&
               runtimePermissionsInterval == general.runtimePermissionsInterval &&
               geofenceDefaultRadius == general.geofenceDefaultRadius &&
               geofenceMaximumRadius == general.geofenceMaximumRadius &&
               geofenceMinimumRadius == general.geofenceMinimumRadius &&
               Objects.equals(socialNetworks, general.socialNetworks) &&
               Objects.equals(staticMapAlternativeMarkerUrl, general.staticMapAlternativeMarkerUrl) &&
               Objects.equals(staticMapMarkerUrl, general.staticMapMarkerUrl) &&
               Objects.equals(tenantResourcesBaseUrl, general.tenantResourcesBaseUrl) &&
               usernameType == general.usernameType &&
               Objects.equals(conversationHistoryLength, general.conversationHistoryLength) &&
               Objects.equals(adultProfileTypes, general.adultProfileTypes) &&
               Objects.equals(monitoringPeriods, general.monitoringPeriods) &&
               tamperedPermissionsReminderInterval == general.tamperedPermissionsReminderInterval &&
               Objects.equals(maxNumberOfBlockedTrustedContacts, general.maxNumberOfBlockedTrustedContacts) &&
               deepLinksEnabled == general.deepLinksEnabled;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * object and in its equals and hashCode results.
     */
    public AdjustConfiguration getAdjustConfiguration() {
        return adjustConfiguration;
    }

    /**
     * Hands out the field's own list with no copy made here. A caller that adds or removes entries
     * changes this object's state.
     */
    public List<ProfileType> getAdultProfileTypes() {
        return adultProfileTypes;
    }

    public int getAlertTimerWarningTimeSeconds() {
        return alertTimerWarningTimeSeconds;
    }

    public String getAndroidForceFirstRunMinimumVersion() {
        return androidForceFirstRunMinimumVersion;
    }

    public int getAndroidJobAccountIntervalMinutes() {
        return androidJobAccountIntervalMinutes;
    }

    public int getAndroidJobGeofencingIntervalMinutes() {
        return androidJobGeofencingIntervalMinutes;
    }

    public int getAndroidJobLocalizationIntervalMinutes() {
        return androidJobLocalizationIntervalMinutes;
    }

    public int getAndroidJobSettingsIntervalMinutes() {
        return androidJobSettingsIntervalMinutes;
    }

    public int getAndroidJobStatusIntervalMinutes() {
        return androidJobStatusIntervalMinutes;
    }

    public String getAndroidStoreUrl() {
        return androidStoreUrl;
    }

    public ApptentiveSettings getApptentiveSettings() {
        return apptentiveSettings;
    }

    public int getBatteryLevelThresholdLow() {
        return batteryLevelThresholdLow;
    }

    public int getCheckInLocationTimeout() {
        return checkInLocationTimeout;
    }

    public int getCheckInTimeout() {
        return checkInTimeout;
    }

    /**
     * May return null when the JSON had no childDashboard key or setChildDashboard was given null.
     */
    @Nullable
    public ChildDashboardConfiguration getChildDashboard() {
        return childDashboard;
    }

    /**
     * May return null in the same way as getChildDashboard.
     */
    @Nullable
    public CrashlyticsConfiguration getCrashlytics() {
        return crashlytics;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public String getDefaultEmergencyNumber() {
        return defaultEmergencyNumber;
    }

    public int getDeviceEventsDefaultPeriod() {
        return deviceEventsDefaultPeriod;
    }

    public int getDeviceEventsMinimumEvents() {
        return deviceEventsMinimumEvents;
    }

    public DriveConfiguration getDriveConfiguration() {
        return driveConfiguration;
    }

    public int getGeofenceDefaultRadius() {
        return geofenceDefaultRadius;
    }

    public int getGeofenceMaximumRadius() {
        return geofenceMaximumRadius;
    }

    public int getGeofenceMinimumRadius() {
        return geofenceMinimumRadius;
    }

    public HomeView getHomeView() {
        return homeView;
    }

    public String getIosForceFirstRunMinimumVersion() {
        return iosForceFirstRunMinimumVersion;
    }

    public String getIosStoreRatingUrl() {
        return iosStoreRatingUrl;
    }

    public String getIosStoreUrl() {
        return iosStoreUrl;
    }

    /**
     * Returns the stored list reference. Callers should check for null and for the number of
     * elements before indexing, since this class guarantees neither.
     */
    public List<Integer> getLocationUpdatePeriodRange() {
        return locationUpdatePeriodRange;
    }

    /**
     * Returns 0.0 rather than null when no value was ever assigned, because the field is a
     * primitive double.
     */
    public double getMapDefaultLocationLatitude() {
        return mapDefaultLocationLatitude;
    }

    public double getMapDefaultLocationLongitude() {
        return mapDefaultLocationLongitude;
    }

    public String getMapProvider() {
        return mapProvider;
    }

    public String getMapProviderKey() {
        return mapProviderKey;
    }

    public int getMapViewLocateCommandMaximumDistance() {
        return mapViewLocateCommandMaximumDistance;
    }

    public int getMaxNumberOfBlockedTrustedContacts() {
        return maxNumberOfBlockedTrustedContacts;
    }

    public List<MonitoringPeriodConfiguration> getMonitoringPeriods() {
        return monitoringPeriods;
    }

    /**
     * Reads the value from the nested onboarding object on every call instead of caching it. If
     * onboarding is null, this line throws NullPointerException.
     */
    public int getOnboardingCheckInterval() {
        return onboarding.getCheckInterval();
    }

    /**
     * May return null when the key was absent from the JSON or the setter was given null.
     */
    @Nullable
    public String getPageDigitalWellnessUrl() {
        return pageDigitalWellnessUrl;
    }

    public String getPageFaqUrl() {
        return pageFaqUrl;
    }

    public String getPageHelpUrl() {
        return pageHelpUrl;
    }

    public String getPageLearnAboutBirthdayUrl() {
        return pageLearnAboutBirthdayUrl;
    }

    public String getPageMacRandomizationUrl() {
        return pageMacRandomizationUrl;
    }

    public String getPagePricePlanFaqUrl() {
        return pagePricePlanFaqUrl;
    }

    public String getPageSecurityUrl() {
        return pageSecurityUrl;
    }

    public int getParentalConsentAgeLimit() {
        return parentalConsentAgeLimit;
    }

    public ParentalControlConfiguration getParentalControlConfiguration() {
        return parentalControlConfiguration;
    }

    public int getPasswordMinimumLength() {
        return passwordMinimumLength;
    }

    public int getRateAppDelayIntervalMinutes() {
        return rateAppDelayIntervalMinutes;
    }

    public RateAppProvider getRateAppProvider() {
        return rateAppProvider;
    }

    public int getRateAppReminderIntervalMinutes() {
        return rateAppReminderIntervalMinutes;
    }

    public int getRateAppThreshold() {
        return rateAppThreshold;
    }

    public int getRingMinimumIntervalBetweenRetries() {
        return ringMinimumIntervalBetweenRetries;
    }

    public int getRingTimeout() {
        return ringTimeout;
    }

    public int getRuntimePermissionsInterval() {
        return runtimePermissionsInterval;
    }

    public List<SocialNetwork> getSocialNetworks() {
        return socialNetworks;
    }

    public int getSosCountdownInterval() {
        return sosCountdownInterval;
    }

    public int getSosTimeout() {
        return sosTimeout;
    }

    public String getStaticMapAlternativeMarkerUrl() {
        return staticMapAlternativeMarkerUrl;
    }

    public String getStaticMapMarkerUrl() {
        return staticMapMarkerUrl;
    }

    public int getTamperedPermissionsReminderInterval() {
        return tamperedPermissionsReminderInterval;
    }

    public String getTenantResourcesBaseUrl() {
        return tenantResourcesBaseUrl;
    }

    public UsernameType getUsernameType() {
        return usernameType;
    }

    /**
     * Builds the hash from the same fields, in the same order, that equals compares, so any two
     * equal instances get the same hash. Objects.hash boxes each primitive into an array on every
     * call. It starts at 1 and for each element computes 31 * result + element hash, with null
     * counting as 0. For example, (true, null) gives 31 * (31 + 1231) + 0 = 39122.
     */
    @Override
    public int hashCode() {
        // The doubles are boxed to Double, whose hashCode agrees with the Double.compare rule used
        // in equals. Two NaN latitudes therefore hash alike, just as they compare equal.
        return Objects.hash(
                accountPrivacyEnabled,
                onboarding,
                sosCountdownInterval,
                alertTimerWarningTimeSeconds,
                androidForceFirstRunMinimumVersion,
                androidJobAccountIntervalMinutes,
                androidJobGeofencingIntervalMinutes,
                androidJobLocalizationIntervalMinutes,
                androidJobSettingsIntervalMinutes,
                androidJobStatusIntervalMinutes,
                androidStoreUrl,
                apptentiveSettings,
                adjustConfiguration,
                batteryLevelThresholdLow,
                checkInLocationTimeout,
                childDashboard,
                defaultCountryCode,
                defaultEmergencyNumber,
                deviceEventsDefaultPeriod,
                deviceEventsMinimumEvents,
                pageDigitalWellnessUrl,
                driveConfiguration,
                firebaseAnalyticsEventsEnabled,
                firebaseAnalyticsPageViewsEnabled,
                firebaseAnalyticsUserPropertiesEnabled,
                homeView,
                inviteByEmailEnabled,
                inviteByPhoneNumberEnabled,
                iosForceFirstRunMinimumVersion,
                iosStoreRatingUrl,
                iosStoreUrl,
                checkInTimeout,
                sosTimeout,
                locationUpdatePeriodRange,
                mapDefaultLocationLatitude,
                mapDefaultLocationLongitude,
                mapProvider,
                mapProviderKey,
                mapViewLocateCommandMaximumDistance,
                pageFaqUrl,
                pageHelpUrl,
                pageMacRandomizationUrl,
                pagePricePlanFaqUrl,
                pagePricePlansEnabled,
                pageSecurityUrl,
                pageLearnAboutBirthdayUrl,
                parentalConsentAgeLimit,
                parentalControlsEnabled,
                parentalControlConfiguration,
                parentalConsentEnabled,
                passwordConfirmationEnabled,
                passwordMinimumLength,
                phoneNumberValidationEnabled,
                rateAppProvider,
                rateAppDelayIntervalMinutes,
                rateAppReminderIntervalMinutes,
                rateAppThreshold,
                registrationEnabled,
                ringMinimumIntervalBetweenRetries,
                ringTimeout,
                runtimePermissionsInterval,
                geofenceDefaultRadius,
                geofenceMaximumRadius,
                geofenceMinimumRadius,
                socialNetworks,
                staticMapAlternativeMarkerUrl,
                staticMapMarkerUrl,
                tenantResourcesBaseUrl,
                usernameType,
                conversationHistoryLength,
                adultProfileTypes,
                monitoringPeriods,
                tamperedPermissionsReminderInterval,
                maxNumberOfBlockedTrustedContacts,
                deepLinksEnabled);
    }

    /**
     * Returns false when the key was absent, because the primitive default is used.
     */
    public boolean isAccountPrivacyEnabled() {
        return accountPrivacyEnabled;
    }

    /**
     * Delegates to the onboarding object on every call and throws NullPointerException if
     * onboarding was never set.
     */
    public boolean isAddProfileEnabled() {
        return onboarding.getAddProfileEnabled();
    }

    /**
     * Returns false unless the JSON or setDeepLinksEnabled supplied true.
     */
    public boolean isDeepLinksEnabled() {
        return deepLinksEnabled;
    }

    public boolean isFirebaseAnalyticsEventsEnabled() {
        return firebaseAnalyticsEventsEnabled;
    }

    public boolean isFirebaseAnalyticsPageViewsEnabled() {
        return firebaseAnalyticsPageViewsEnabled;
    }

    public boolean isFirebaseAnalyticsUserPropertiesEnabled() {
        return firebaseAnalyticsUserPropertiesEnabled;
    }

    public boolean isInviteByEmailEnabled() {
        return inviteByEmailEnabled;
    }

    public boolean isInviteByPhoneNumberEnabled() {
        return inviteByPhoneNumberEnabled;
    }

    public boolean isPagePricePlansEnabled() {
        return pagePricePlansEnabled;
    }

    public boolean isParentalConsentEnabled() {
        return parentalConsentEnabled;
    }

    public boolean isParentalControlsEnabled() {
        return parentalControlsEnabled;
    }

    public boolean isPasswordConfirmationEnabled() {
        return passwordConfirmationEnabled;
    }

    public boolean isPhoneNumberValidationEnabled() {
        return phoneNumberValidationEnabled;
    }

    public boolean isRegistrationEnabled() {
        return registrationEnabled;
    }

    /**
     * Reads from the nested onboarding object like isAddProfileEnabled. A null onboarding makes
     * this call throw NullPointerException.
     */
    public boolean isSetupParentalControlsEnabled() {
        return onboarding.getSetupParentalControlsEnabled();
    }

    /**
     * The setters store their argument directly, with no validation, copying or notification.
     * Changing a field after the instance has gone into a HashSet or used as a HashMap key changes
     * its hashCode, and the collection can then no longer find it.
     */
    public void setAccountPrivacyEnabled(boolean accountPrivacyEnabled) {
        this.accountPrivacyEnabled = accountPrivacyEnabled;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that object also change
     * this General.
     */
    public void setAdjustConfiguration(AdjustConfiguration adjustConfiguration) {
        this.adjustConfiguration = adjustConfiguration;
    }

    /**
     * Keeps the caller's list rather than a copy. Changing that list later changes this object's
     * equals and hashCode results.
     */
    public void setAdultProfileTypes(List<ProfileType> adultProfileTypes) {
        this.adultProfileTypes = adultProfileTypes;
    }

    public void setAlertTimerWarningTimeSeconds(int alertTimerWarningTimeSeconds) {
        this.alertTimerWarningTimeSeconds = alertTimerWarningTimeSeconds;
    }

    /**
     * Accepts null or any text. The value is compared only as a string in equals.
     */
    public void setAndroidForceFirstRunMinimumVersion(String androidForceFirstRunMinimumVersion) {
        this.androidForceFirstRunMinimumVersion = androidForceFirstRunMinimumVersion;
    }

    public void setAndroidJobAccountIntervalMinutes(int androidJobAccountIntervalMinutes) {
        this.androidJobAccountIntervalMinutes = androidJobAccountIntervalMinutes;
    }

    public void setAndroidJobGeofencingIntervalMinutes(int androidJobGeofencingIntervalMinutes) {
        this.androidJobGeofencingIntervalMinutes = androidJobGeofencingIntervalMinutes;
    }

    public void setAndroidJobLocalizationIntervalMinutes(int androidJobLocalizationIntervalMinutes) {
        this.androidJobLocalizationIntervalMinutes = androidJobLocalizationIntervalMinutes;
    }

    public void setAndroidJobSettingsIntervalMinutes(int androidJobSettingsIntervalMinutes) {
        this.androidJobSettingsIntervalMinutes = androidJobSettingsIntervalMinutes;
    }

    public void setAndroidJobStatusIntervalMinutes(int androidJobStatusIntervalMinutes) {
        this.androidJobStatusIntervalMinutes = androidJobStatusIntervalMinutes;
    }

    public void setAndroidStoreUrl(String androidStoreUrl) {
        this.androidStoreUrl = androidStoreUrl;
    }

    public void setApptentiveSettings(ApptentiveSettings apptentiveSettings) {
        this.apptentiveSettings = apptentiveSettings;
    }

    public void setBatteryLevelThresholdLow(int batteryLevelThresholdLow) {
        this.batteryLevelThresholdLow = batteryLevelThresholdLow;
    }

    public void setCheckInLocationTimeout(int checkInLocationTimeout) {
        this.checkInLocationTimeout = checkInLocationTimeout;
    }

    public void setCheckInTimeout(int checkInTimeout) {
        this.checkInTimeout = checkInTimeout;
    }

    public void setChildDashboard(ChildDashboardConfiguration childDashboard) {
        this.childDashboard = childDashboard;
    }

    /**
     * The int argument is autoboxed into the Integer field, so this setter cannot bring the field
     * back to null. Only deserialization can leave it null.
     */
    public void setConversationHistoryLength(int conversationHistoryLength) {
        this.conversationHistoryLength = conversationHistoryLength;
    }

    public void setCrashlytics(CrashlyticsConfiguration crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void setDeepLinksEnabled(boolean deepLinksEnabled) {
        this.deepLinksEnabled = deepLinksEnabled;
    }

    public void setDefaultCountryCode(String defaultCountryCode) {
        this.defaultCountryCode = defaultCountryCode;
    }

    public void setDefaultEmergencyNumber(String defaultEmergencyNumber) {
        this.defaultEmergencyNumber = defaultEmergencyNumber;
    }

    public void setDeviceEventsDefaultPeriod(int deviceEventsDefaultPeriod) {
        this.deviceEventsDefaultPeriod = deviceEventsDefaultPeriod;
    }

    public void setDeviceEventsMinimumEvents(int deviceEventsMinimumEvents) {
        this.deviceEventsMinimumEvents = deviceEventsMinimumEvents;
    }

    public void setDriveConfiguration(DriveConfiguration driveConfiguration) {
        this.driveConfiguration = driveConfiguration;
    }

    public void setFirebaseAnalyticsEventsEnabled(boolean firebaseAnalyticsEventsEnabled) {
        this.firebaseAnalyticsEventsEnabled = firebaseAnalyticsEventsEnabled;
    }

    public void setFirebaseAnalyticsPageViewsEnabled(boolean firebaseAnalyticsPageViewsEnabled) {
        this.firebaseAnalyticsPageViewsEnabled = firebaseAnalyticsPageViewsEnabled;
    }

    public void setFirebaseAnalyticsUserPropertiesEnabled(boolean firebaseAnalyticsUserPropertiesEnabled) {
        this.firebaseAnalyticsUserPropertiesEnabled = firebaseAnalyticsUserPropertiesEnabled;
    }

    /**
     * Stores the radius as given. Nothing here keeps geofenceMinimumRadius <=
     * geofenceDefaultRadius <= geofenceMaximumRadius, so code that needs that order must check it
     * when the values are read.
     */
    public void setGeofenceDefaultRadius(int geofenceDefaultRadius) {
        this.geofenceDefaultRadius = geofenceDefaultRadius;
    }

    public void setGeofenceMaximumRadius(int geofenceMaximumRadius) {
        this.geofenceMaximumRadius = geofenceMaximumRadius;
    }

    public void setGeofenceMinimumRadius(int geofenceMinimumRadius) {
        this.geofenceMinimumRadius = geofenceMinimumRadius;
    }

    public void setHomeView(HomeView homeView) {
        this.homeView = homeView;
    }

    public void setInviteByEmailEnabled(boolean inviteByEmailEnabled) {
        this.inviteByEmailEnabled = inviteByEmailEnabled;
    }

    public void setInviteByPhoneNumberEnabled(boolean inviteByPhoneNumberEnabled) {
        this.inviteByPhoneNumberEnabled = inviteByPhoneNumberEnabled;
    }

    public void setIosForceFirstRunMinimumVersion(String iosForceFirstRunMinimumVersion) {
        this.iosForceFirstRunMinimumVersion = iosForceFirstRunMinimumVersion;
    }

    public void setIosStoreRatingUrl(String iosStoreRatingUrl) {
        this.iosStoreRatingUrl = iosStoreRatingUrl;
    }

    public void setIosStoreUrl(String iosStoreUrl) {
        this.iosStoreUrl = iosStoreUrl;
    }

    /**
     * Stores the caller's list reference without checking its length or contents. An empty or null
     * list is kept as it is.
     */
    public void setLocationUpdatePeriodRange(List<Integer> locationUpdatePeriodRange) {
        this.locationUpdatePeriodRange = locationUpdatePeriodRange;
    }

    /**
     * Any double is stored, including NaN or values outside -90 to 90. Two NaN values still count
     * as equal in equals through Double.compare.
     */
    public void setMapDefaultLocationLatitude(double mapDefaultLocationLatitude) {
        this.mapDefaultLocationLatitude = mapDefaultLocationLatitude;
    }

    public void setMapDefaultLocationLongitude(double mapDefaultLocationLongitude) {
        this.mapDefaultLocationLongitude = mapDefaultLocationLongitude;
    }

    public void setMapProvider(String mapProvider) {
        this.mapProvider = mapProvider;
    }

    public void setMapProviderKey(String mapProviderKey) {
        this.mapProviderKey = mapProviderKey;
    }

    public void setMapViewLocateCommandMaximumDistance(int mapViewLocateCommandMaximumDistance) {
        this.mapViewLocateCommandMaximumDistance = mapViewLocateCommandMaximumDistance;
    }

    /**
     * Stored as a plain int, so zero or a negative value is kept as given.
     */
    public void setMaxNumberOfBlockedTrustedContacts(int maxNumberOfBlockedTrustedContacts) {
        this.maxNumberOfBlockedTrustedContacts = maxNumberOfBlockedTrustedContacts;
    }

    /**
     * Keeps the caller's list. Element order and each element's own equals decide whether two
     * General instances compare equal.
     */
    public void setMonitoringPeriods(List<MonitoringPeriodConfiguration> monitoringPeriods) {
        this.monitoringPeriods = monitoringPeriods;
    }

    public void setPageDigitalWellnessUrl(String pageDigitalWellnessUrl) {
        this.pageDigitalWellnessUrl = pageDigitalWellnessUrl;
    }

    public void setPageFaqUrl(String pageFaqUrl) {
        this.pageFaqUrl = pageFaqUrl;
    }

    public void setPageHelpUrl(String pageHelpUrl) {
        this.pageHelpUrl = pageHelpUrl;
    }

    public void setPageLearnAboutBirthdayUrl(String pageLearnAboutBirthdayUrl) {
        this.pageLearnAboutBirthdayUrl = pageLearnAboutBirthdayUrl;
    }

    public void setPageMacRandomizationUrl(String pageMacRandomizationUrl) {
        this.pageMacRandomizationUrl = pageMacRandomizationUrl;
    }

    public void setPagePricePlanFaqUrl(String pagePricePlanFaqUrl) {
        this.pagePricePlanFaqUrl = pagePricePlanFaqUrl;
    }

    public void setPagePricePlansEnabled(boolean pagePricePlansEnabled) {
        this.pagePricePlansEnabled = pagePricePlansEnabled;
    }

    public void setPageSecurityUrl(String pageSecurityUrl) {
        this.pageSecurityUrl = pageSecurityUrl;
    }

    public void setParentalConsentAgeLimit(int parentalConsentAgeLimit) {
        this.parentalConsentAgeLimit = parentalConsentAgeLimit;
    }

    public void setParentalConsentEnabled(boolean parentalConsentEnabled) {
        this.parentalConsentEnabled = parentalConsentEnabled;
    }

    /**
     * Sets the value that Gson otherwise fills from the JSON key parentalControl.
     */
    public void setParentalControlConfiguration(ParentalControlConfiguration parentalControlConfiguration) {
        this.parentalControlConfiguration = parentalControlConfiguration;
    }

    public void setParentalControlsEnabled(boolean parentalControlsEnabled) {
        this.parentalControlsEnabled = parentalControlsEnabled;
    }

    public void setPasswordConfirmationEnabled(boolean passwordConfirmationEnabled) {
        this.passwordConfirmationEnabled = passwordConfirmationEnabled;
    }

    /**
     * No lower bound is enforced, so 0 or a negative value is stored and returned as given.
     */
    public void setPasswordMinimumLength(int passwordMinimumLength) {
        this.passwordMinimumLength = passwordMinimumLength;
    }

    public void setPhoneNumberValidationEnabled(boolean phoneNumberValidationEnabled) {
        this.phoneNumberValidationEnabled = phoneNumberValidationEnabled;
    }

    public void setRateAppDelayIntervalMinutes(int rateAppDelayIntervalMinutes) {
        this.rateAppDelayIntervalMinutes = rateAppDelayIntervalMinutes;
    }

    public void setRateAppProvider(RateAppProvider rateAppProvider) {
        this.rateAppProvider = rateAppProvider;
    }

    public void setRateAppReminderIntervalMinutes(int rateAppReminderIntervalMinutes) {
        this.rateAppReminderIntervalMinutes = rateAppReminderIntervalMinutes;
    }

    public void setRateAppThreshold(int rateAppThreshold) {
        this.rateAppThreshold = rateAppThreshold;
    }

    public void setRegistrationEnabled(boolean registrationEnabled) {
        this.registrationEnabled = registrationEnabled;
    }

    public void setRingMinimumIntervalBetweenRetries(int ringMinimumIntervalBetweenRetries) {
        this.ringMinimumIntervalBetweenRetries = ringMinimumIntervalBetweenRetries;
    }

    public void setRingTimeout(int ringTimeout) {
        this.ringTimeout = ringTimeout;
    }

    public void setRuntimePermissionsInterval(int runtimePermissionsInterval) {
        this.runtimePermissionsInterval = runtimePermissionsInterval;
    }

    /**
     * Stores the reference directly. Reordering the list later changes both equality and the hash.
     */
    public void setSocialNetworks(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
    }

    public void setSosCountdownInterval(int sosCountdownInterval) {
        this.sosCountdownInterval = sosCountdownInterval;
    }

    public void setSosTimeout(int sosTimeout) {
        this.sosTimeout = sosTimeout;
    }

    public void setStaticMapAlternativeMarkerUrl(String staticMapAlternativeMarkerUrl) {
        this.staticMapAlternativeMarkerUrl = staticMapAlternativeMarkerUrl;
    }

    public void setStaticMapMarkerUrl(String staticMapMarkerUrl) {
        this.staticMapMarkerUrl = staticMapMarkerUrl;
    }

    public void setTamperedPermissionsReminderInterval(int tamperedPermissionsReminderInterval) {
        this.tamperedPermissionsReminderInterval = tamperedPermissionsReminderInterval;
    }

    public void setTenantResourcesBaseUrl(String tenantResourcesBaseUrl) {
        this.tenantResourcesBaseUrl = tenantResourcesBaseUrl;
    }

    /**
     * Because equals compares this field with ==, assigning an equal but distinct object still
     * makes the instance unequal to one holding the original object.
     */
    public void setUsernameType(UsernameType usernameType) {
        this.usernameType = usernameType;
    }

    /**
     * Builds one string by concatenation. Null references print as null, and nested objects print
     * through their own toString. Some text and number values are wrapped in single quotes and
     * others are not, so the quotes show only how each entry was written here, not the field's
     * type.
     */
    @Override
    @NonNull
    public String toString() {
        // A string is built on every call, so calling this repeatedly on hot paths allocates a
        // fresh string each time.
        return "General{" +
                "accountPrivacyEnabled=" + accountPrivacyEnabled +
                ", onboarding=" + onboarding +
                ", alertTimerTotalTimeSeconds=" + sosCountdownInterval +
                ", alertTimerWarningTimeSeconds=" + alertTimerWarningTimeSeconds +
                ", androidForceFirstRunMinimumVersion='" + androidForceFirstRunMinimumVersion + '\'' +
                ", androidJobAccountIntervalMinutes=" + androidJobAccountIntervalMinutes +
                ", androidJobGeofencingIntervalMinutes=" + androidJobGeofencingIntervalMinutes +
                ", androidJobLocalizationIntervalMinutes=" + androidJobLocalizationIntervalMinutes +
                ", androidJobSettingsIntervalMinutes=" + androidJobSettingsIntervalMinutes +
                ", androidJobStatusIntervalMinutes=" + androidJobStatusIntervalMinutes +
                ", androidStoreUrl='" + androidStoreUrl + '\'' +
                ", apptentiveSettings='" + apptentiveSettings + '\'' +
                ", adjustConfiguration='" + adjustConfiguration + '\'' +
                ", batteryLevelThresholdLow=" + batteryLevelThresholdLow +
                ", checkInLocationTimeout=" + checkInLocationTimeout +
                ", childDashboard=" + childDashboard +
                ", defaultCountryCode='" + defaultCountryCode + '\'' +
                ", defaultEmergencyNumber='" + defaultEmergencyNumber + '\'' +
                ", deviceEventsDefaultPeriod=" + deviceEventsDefaultPeriod +
                ", deviceEventsMinimumEvents=" + deviceEventsMinimumEvents +
                ", pageDigitalWellnessUrl=" + pageDigitalWellnessUrl +
                ", driveConfiguration=" + driveConfiguration +
                ", firebaseAnalyticsEventsEnabled=" + firebaseAnalyticsEventsEnabled +
                ", firebaseAnalyticsPageViewsEnabled=" + firebaseAnalyticsPageViewsEnabled +
                ", firebaseAnalyticsUserPropertiesEnabled=" + firebaseAnalyticsUserPropertiesEnabled +
                ", homeView" + homeView +
                ", inviteByEmailEnabled=" + inviteByEmailEnabled +
                ", inviteByPhoneNumberEnabled=" + inviteByPhoneNumberEnabled +
                ", iosForceFirstRunMinimumVersion='" + iosForceFirstRunMinimumVersion + '\'' +
                ", iosStoreRatingUrl='" + iosStoreRatingUrl + '\'' +
                ", iosStoreUrl='" + iosStoreUrl + '\'' +
                ", checkInTimeout=" + checkInTimeout +
                ", sosTimeout=" + sosTimeout +
                ", locationUpdatePeriodRange=" + locationUpdatePeriodRange +
                ", mapDefaultLocationLatitude=" + mapDefaultLocationLatitude +
                ", mapDefaultLocationLongitude=" + mapDefaultLocationLongitude +
                ", mapProvider='" + mapProvider + '\'' +
                ", mapProviderKey='" + mapProviderKey + '\'' +
                ", mapViewLocateCommandMaximumDistance=" + mapViewLocateCommandMaximumDistance +
                ", pageFaqUrl='" + pageFaqUrl + '\'' +
                ", pageHelpUrl='" + pageHelpUrl + '\'' +
                ", pageMacRandomizationUrl='" + pageMacRandomizationUrl + '\'' +
                ", pagePricePlanFaqUrl='" + pagePricePlanFaqUrl + '\'' +
                ", pagePricePlansEnabled=" + pagePricePlansEnabled +
                ", pageSecurityUrl='" + pageSecurityUrl + '\'' +
                ", pageLearnAboutBirthdayUrl=" + pageLearnAboutBirthdayUrl +
                ", parentalConsentAgeLimit='" + parentalConsentAgeLimit + '\'' +
                ", parentalControlsEnabled=" + parentalControlsEnabled +
                ", parentalControlConfiguration=" + parentalControlConfiguration +
                ", parentalConsentEnabled=" + parentalConsentEnabled +
                ", passwordConfirmationEnabled=" + passwordConfirmationEnabled +
                ", passwordMinimumLength=" + passwordMinimumLength +
                ", phoneNumberValidationEnabled=" + phoneNumberValidationEnabled +
                ", rateAppProvider=" + rateAppProvider +
                ", rateAppDelayIntervalMinutes=" + rateAppDelayIntervalMinutes +
                ", rateAppReminderIntervalMinutes=" + rateAppReminderIntervalMinutes +
                ", rateAppThreshold=" + rateAppThreshold +
                ", registrationEnabled=" + registrationEnabled +
                ", ringMinimumIntervalBetweenRetriesMinutes=" + ringMinimumIntervalBetweenRetries +
                ", ringTimeoutMinutes=" + ringTimeout +
                ", runtimePermissionsIntervalMinutes=" + runtimePermissionsInterval +
                ", geofenceDefaultRadius=" + geofenceDefaultRadius +
                ", geofenceMaximumRadius=" + geofenceMaximumRadius +
                ", geofenceMinimumRadius=" + geofenceMinimumRadius +
                ", staticMapAlternativeMarkerUrl='" + staticMapAlternativeMarkerUrl + '\'' +
                ", staticMapMarkerUrl='" + staticMapMarkerUrl + '\'' +
                ", tenantResourcesBaseUrl='" + tenantResourcesBaseUrl + '\'' +
                ", usernameType=" + usernameType +
                ", conversationHistoryLength='" + conversationHistoryLength + '\'' +
                ", adultProfileTypes=" + adultProfileTypes +
                ", monitoringPeriods=" + monitoringPeriods +
                ", tamperedPermissionsReminderInterval='" + tamperedPermissionsReminderInterval + '\'' +
                ", maxNumberOfBlockedTrustedContacts='" + maxNumberOfBlockedTrustedContacts + '\'' +
                ", deepLinksEnabled=" + deepLinksEnabled +
                '}';
    }

}
