/*
 * Holds one snapshot of a smartphone's reported state: identity and version strings, battery,
 * Wi-Fi and mobile-data flags, location and permission settings, drive state, and the times of the
 * last check-in, SOS, emergency call and on-demand request. It is a mutable bean whose setters
 * only assign. It extends DeviceData and implements the PhoneNumberData, BatteryData, LocationData
 * and DriveData interfaces. equals compares the fields declared here and routes the location
 * through LocationHelper.areEqual; hashCode stays consistent with that by hashing only whether a
 * location is set. isInternetEnabled is the one value derived rather than stored.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.BatteryData;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.location.LocationHelper;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Every field keeps Java's default until its setter runs, so a fresh instance reports batteryLevel
 * 0, false for each primitive flag and null for each object. isInternetEnabled is true on a fresh
 * instance because a null mode is not InternetMode.Pause.
 */
public class SmartPhoneData extends DeviceData implements PhoneNumberData, BatteryData, LocationData, DriveData {

	private String applicationId;

	private boolean alarmsAndRemindersEnabled;

	/**
	 * No range is enforced: any int passed to setBatteryLevel is stored, and 0 is also what an
	 * instance reports before it is ever set.
	 */
	private int batteryLevel;

	private boolean blockCallsPermissionGranted;

	private String cellularOperatorName;

	private boolean continuousLocationEnabled;

	private boolean developerModeEnabled;

	/**
	 * Compared in equals through Objects.equals, so two snapshots match on it only when
	 * DeviceToken's own equals says the tokens match, or when both are null.
	 */
	private DeviceToken deviceToken;

	private DriveState driveState;

	private String driveDeviceId;

	private String email;

	private boolean hasLocationObservers;

	private boolean hasTelephony;

	/**
	 * This and the next three Date fields are stored by reference and compared with Date.equals.
	 * Two snapshots match on them only when the instants agree to the millisecond or both are
	 * null.
	 */
	private Date lastCheckInAt;

	private Date lastEmergencyCallAt;

	private Date lastOnDemandRequestDate;

	private Date lastSosAt;

	private Locale locale;

	/**
	 * Equality for this field goes through LocationHelper.areEqual instead of Objects.equals, and
	 * hashCode uses only whether it is null.
	 */
	private Location location;

	private String locationMode;

	private LocationPermission locationPermission;

	/**
	 * This and the next four flags are Boolean objects, so each is null until set and can go back
	 * to null through the setters that take a Boolean. equals uses Objects.equals on them, so null
	 * matches only null and never false.
	 */
	private Boolean preciseLocationEnabled;

	private Boolean physicalActivityEnabled;

	private Boolean backgroundRefreshEnabled;

	private Boolean batteryOptimizationEnabled;

	private Boolean powerSaveModeEnabled;
	
	private boolean locationServicesEnabled;

	private boolean loggedIn;

	private boolean mobileDataConnected;

	private boolean mobileDataEnabled;

	private String manufacturer;

	private String model;

	private String osVersion;

	/**
	 * A libphonenumber PhoneNumber, compared in equals by its own equals and printed through its
	 * own toString.
	 */
	private Phonenumber.PhoneNumber phoneNumber;

	/**
	 * Compared with == in equals, unlike most object fields, which go through Objects.equals.
	 */
	private DevicePlatform platform;

	private String productVersion;

	private String projectVersion;

	private boolean pushNotificationsEnabled;

	/**
	 * Kept as a free-form String separate from locale, and equals compares it textually, so two
	 * different spellings of the same zone count as different.
	 */
	private String timezone;

	/**
	 * toString prints this value under the label shareLocationEnabledChanged, so searches in
	 * printed output must use that name.
	 */
	private boolean shareLocationEnabled;

	private boolean userInForeground;

	/**
	 * Compared as a plain string with Objects.equals, so null and an empty string are different
	 * values here and in wifiSSID.
	 */
	private String wifiBSSID;

	private boolean wifiConnected;

	private boolean wifiEnabled;

	/**
	 * A primitive int, so unlike the wrapper flags it cannot express unset; 0 is both the default
	 * and a value that can be stored.
	 */
	private int wifiLevel;

	private String wifiSSID;

	private boolean uninstallAttempt;

	private boolean vpnEnabled;

	/**
	 * Only InternetMode.Pause makes isInternetEnabled return false; every other value, and null,
	 * counts as enabled.
	 */
	private InternetMode mode;

	private String deviceId;

	public String getApplicationId() {
		return applicationId;
	}

	@Override
	public int getBatteryLevel() {
		return batteryLevel;
	}

	public String getCellularOperatorName() {
		return cellularOperatorName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public DeviceToken getDeviceToken() {
		return deviceToken;
	}

	public String getDriveDeviceId() {
		return driveDeviceId;
	}

	@Override
	public DriveState getDriveState() {
		return driveState;
	}

	public String getEmail() {
		return email;
	}

	public Date getLastCheckInAt() {
		return lastCheckInAt;
	}

	public Date getLastEmergencyCallAt() {
		return lastEmergencyCallAt;
	}

	public Date getLastOnDemandRequestDate() {
		return lastOnDemandRequestDate;
	}

	public Date getLastSosAt() {
		return lastSosAt;
	}

	public Locale getLocale() {
		return locale;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public String getLocationMode() {
		return locationMode;
	}

	public LocationPermission getLocationPermission() {
		return locationPermission;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public InternetMode getMode() {
		return mode;
	}

	public String getModel() {
		return model;
	}

	public String getOsVersion() {
		return osVersion;
	}

	@Override
	public Phonenumber.PhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	public DevicePlatform getPlatform() {
		return platform;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public String getProjectVersion() {
		return projectVersion;
	}

	public String getTimezone() {
		return timezone;
	}

	public String getWifiBSSID() {
		return wifiBSSID;
	}

	public int getWifiLevel() {
		return wifiLevel;
	}

	public String getWifiSSID() {
		return wifiSSID;
	}

	@Override
	public boolean hasLocationObservers() {
		return hasLocationObservers;
	}

	/**
	 * Returns the stored Boolean without a default, so the result is null when the flag was never
	 * set; unboxing that result into a boolean throws NullPointerException.
	 */
	public Boolean hasPhysicalActivityEnabled() {
		return physicalActivityEnabled;
	}

	public Boolean hasPreciseLocationEnabled() {
		return preciseLocationEnabled;
	}

	public boolean isAlarmsAndRemindersEnabled() {
		return alarmsAndRemindersEnabled;
	}

	public Boolean isBackgroundRefreshEnabled() {
		return backgroundRefreshEnabled;
	}

	public Boolean isBatteryOptimizationEnabled() {
		return batteryOptimizationEnabled;
	}

	public boolean isBlockCallsPermissionGranted() {
		return blockCallsPermissionGranted;
	}

	@Override
	public boolean isContinuousLocationEnabled() {
		return continuousLocationEnabled;
	}

	/**
	 * Boxes the primitive field, so unlike the other Boolean getters this one never returns null.
	 */
	public Boolean isDeveloperModeEnabled() {
		return developerModeEnabled;
	}

	public boolean isHasTelephony() {
		return hasTelephony;
	}

	/**
	 * Worked cases: mode Pause gives false, any other InternetMode gives true, and a null mode
	 * also gives true because null != InternetMode.Pause.
	 */
	public boolean isInternetEnabled() {
		return mode != InternetMode.Pause;
	}

	public boolean isLocationServicesEnabled() {
		return locationServicesEnabled;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public boolean isMobileDataConnected() {
		return mobileDataConnected;
	}

	public boolean isMobileDataEnabled() {
		return mobileDataEnabled;
	}

	public Boolean isPowerSaveModeEnabled() {
		return powerSaveModeEnabled;
	}

	public boolean isPushNotificationsEnabled() {
		return pushNotificationsEnabled;
	}

	public boolean isShareLocationEnabled() {
		return shareLocationEnabled;
	}

	public boolean isUninstallAttempt() {
		return uninstallAttempt;
	}

	public boolean isUserInForeground() {
		return userInForeground;
	}

	public boolean isVpnEnabled() {
		return vpnEnabled;
	}

	public boolean isWifiConnected() {
		return wifiConnected;
	}

	public boolean isWifiEnabled() {
		return wifiEnabled;
	}

	public void setAlarmsAndRemindersEnabled(boolean alarmsAndRemindersEnabled) {
		this.alarmsAndRemindersEnabled = alarmsAndRemindersEnabled;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Takes a primitive, so this setter can store only true or false and cannot return the Boolean
	 * field to null once it is set.
	 */
	public void setBackgroundRefreshEnabled(boolean backgroundRefreshEnabled) {
		this.backgroundRefreshEnabled = backgroundRefreshEnabled;
	}

	public void setBatteryLevel(int batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	/**
	 * Accepts a Boolean, so null can be stored here to put the flag back to its unset state.
	 */
	public void setBatteryOptimizationEnabled(Boolean batteryOptimizationEnabled) {
		this.batteryOptimizationEnabled = batteryOptimizationEnabled;
	}

	public void setBlockCallsPermissionGranted(boolean blockCallsPermissionGranted) {
		this.blockCallsPermissionGranted = blockCallsPermissionGranted;
	}

	public void setCellularOperatorName(String cellularOperatorName) {
		this.cellularOperatorName = cellularOperatorName;
	}

	public void setContinuousLocationEnabled(boolean continuousLocationEnabled) {
		this.continuousLocationEnabled = continuousLocationEnabled;
	}

	/**
	 * The Boolean argument is unboxed into a primitive field, so passing null throws
	 * NullPointerException before assignment and the previous value is kept.
	 */
	public void setDeveloperModeEnabled(Boolean developerModeEnabled) {
		this.developerModeEnabled = developerModeEnabled;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceToken(DeviceToken deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDriveDeviceId(String driveDeviceId) {
		this.driveDeviceId = driveDeviceId;
	}

	public void setDriveState(DriveState driveState) {
		this.driveState = driveState;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHasLocationObservers(boolean hasLocationObservers) {
		this.hasLocationObservers = hasLocationObservers;
	}

	public void setHasTelephony(boolean hasTelephony) {
		this.hasTelephony = hasTelephony;
	}

	/**
	 * Keeps the caller's Date itself. Date is mutable, so changing that object later also changes
	 * this snapshot's value and its equals and hashCode results.
	 */
	public void setLastCheckInAt(Date lastCheckInAt) {
		this.lastCheckInAt = lastCheckInAt;
	}

	public void setLastEmergencyCallAt(Date lastEmergencyCallAt) {
		this.lastEmergencyCallAt = lastEmergencyCallAt;
	}

	public void setLastOnDemandRequestDate(Date lastOnDemandRequestDate) {
		this.lastOnDemandRequestDate = lastOnDemandRequestDate;
	}

	public void setLastSosAt(Date lastSosAt) {
		this.lastSosAt = lastSosAt;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * Stores the caller's Location object itself, so later changes to that object show through
	 * getLocation and affect equals. hashCode changes only when a null location is replaced by a
	 * non-null one or the reverse.
	 */
	@Override
	public void setLocation(Location location) {
		this.location = location;
	}

	public void setLocationMode(String locationMode) {
		this.locationMode = locationMode;
	}

	public void setLocationPermission(LocationPermission locationPermission) {
		this.locationPermission = locationPermission;
	}

	public void setLocationServicesEnabled(boolean locationServicesEnabled) {
		this.locationServicesEnabled = locationServicesEnabled;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setMobileDataConnected(boolean mobileDataConnected) {
		this.mobileDataConnected = mobileDataConnected;
	}

	public void setMobileDataEnabled(boolean mobileDataEnabled) {
		this.mobileDataEnabled = mobileDataEnabled;
	}

	public void setMode(InternetMode mode) {
		this.mode = mode;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	/**
	 * Stores the given PhoneNumber reference, and that type has setters, so changing the object
	 * afterwards changes this snapshot as well.
	 */
	public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPhysicalActivityEnabled(Boolean physicalActivityEnabled) {
		this.physicalActivityEnabled = physicalActivityEnabled;
	}

	public void setPlatform(DevicePlatform platform) {
		this.platform = platform;
	}

	public void setPowerSaveModeEnabled(Boolean powerSaveModeEnabled) {
		this.powerSaveModeEnabled = powerSaveModeEnabled;
	}

	public void setPreciseLocationEnabled(Boolean preciseLocationEnabled) {
		this.preciseLocationEnabled = preciseLocationEnabled;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}

	public void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
		this.pushNotificationsEnabled = pushNotificationsEnabled;
	}

	public void setShareLocationEnabled(boolean shareLocationEnabled) {
		this.shareLocationEnabled = shareLocationEnabled;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void setUninstallAttempt(boolean uninstallAttempt) {
		this.uninstallAttempt = uninstallAttempt;
	}

	public void setUserInForeground(boolean userInForeground) {
		this.userInForeground = userInForeground;
	}

	public void setVpnEnabled(boolean vpnEnabled) {
		this.vpnEnabled = vpnEnabled;
	}

	public void setWifiBSSID(String wifiBSSID) {
		this.wifiBSSID = wifiBSSID;
	}

	public void setWifiConnected(boolean wifiConnected) {
		this.wifiConnected = wifiConnected;
	}

	public void setWifiEnabled(boolean wifiEnabled) {
		this.wifiEnabled = wifiEnabled;
	}

	public void setWifiLevel(int wifiLevel) {
		this.wifiLevel = wifiLevel;
	}

	public void setWifiSSID(String wifiSSID) {
		this.wifiSSID = wifiSSID;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass check, rather than instanceof, means a subclass instance is never equal to
		// a plain SmartPhoneData, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;
		SmartPhoneData that = (SmartPhoneData) o;
		// Only fields declared in this class are compared; DeviceData's state is not consulted, so
		// snapshots that differ only there are equal. Primitives, mode and platform use ==, other
		// objects and Boolean wrappers use Objects.equals so two nulls match, and location uses
		// LocationHelper.areEqual.
		return alarmsAndRemindersEnabled == that.alarmsAndRemindersEnabled &&
				batteryLevel == that.batteryLevel &&
				blockCallsPermissionGranted == that.blockCallsPermissionGranted &&
				continuousLocationEnabled == that.continuousLocationEnabled &&
				developerModeEnabled == that.developerModeEnabled &&
				hasTelephony == that.hasTelephony &&
				hasLocationObservers == that.hasLocationObservers &&
				Objects.equals(locationPermission, that.locationPermission) &&
				Objects.equals(preciseLocationEnabled, that.preciseLocationEnabled) &&
				Objects.equals(physicalActivityEnabled, that.physicalActivityEnabled) &&
				Objects.equals(backgroundRefreshEnabled,that.backgroundRefreshEnabled) &&
				Objects.equals(batteryOptimizationEnabled,that.batteryOptimizationEnabled) &&
				Objects.equals(powerSaveModeEnabled,that.powerSaveModeEnabled) &&
				locationServicesEnabled == that.locationServicesEnabled &&
				loggedIn == that.loggedIn &&
				mobileDataConnected == that.mobileDataConnected &&
				mobileDataEnabled == that.mobileDataEnabled &&
				shareLocationEnabled == that.shareLocationEnabled &&
				userInForeground == that.userInForeground &&
				wifiConnected == that.wifiConnected &&
				wifiEnabled == that.wifiEnabled &&
				wifiLevel == that.wifiLevel &&
				mode == that.mode &&
				Objects.equals(applicationId, that.applicationId) &&
				Objects.equals(cellularOperatorName, that.cellularOperatorName) &&
				Objects.equals(deviceToken, that.deviceToken) &&
				Objects.equals(driveState, that.driveState) &&
				Objects.equals(driveDeviceId, that.driveDeviceId) &&
				Objects.equals(email, that.email) &&
				Objects.equals(lastCheckInAt, that.lastCheckInAt) &&
				Objects.equals(lastEmergencyCallAt, that.lastEmergencyCallAt) &&
				Objects.equals(lastOnDemandRequestDate, that.lastOnDemandRequestDate) &&
				Objects.equals(lastSosAt, that.lastSosAt) &&
				Objects.equals(locale, that.locale) &&
				LocationHelper.areEqual(location, that.location) &&
				Objects.equals(locationMode, that.locationMode) &&
				Objects.equals(manufacturer, that.manufacturer) &&
				Objects.equals(model, that.model) &&
				Objects.equals(osVersion, that.osVersion) &&
				Objects.equals(phoneNumber, that.phoneNumber) &&
				platform == that.platform &&
				Objects.equals(powerSaveModeEnabled, that.powerSaveModeEnabled) &&
				Objects.equals(productVersion, that.productVersion) &&
				Objects.equals(projectVersion, that.projectVersion) &&
				pushNotificationsEnabled == that.pushNotificationsEnabled &&
				Objects.equals(timezone, that.timezone) &&
				Objects.equals(wifiBSSID, that.wifiBSSID) &&
				Objects.equals(wifiSSID, that.wifiSSID) &&
				uninstallAttempt == that.uninstallAttempt &&
				vpnEnabled == that.vpnEnabled &&
				Objects.equals(deviceId, that.deviceId);
	}

	@Override
	public int hashCode() {
		// Hashes each field that equals compares, except that location contributes only location
		// == null. equals accepts any pair that LocationHelper.areEqual accepts, possibly two
		// distinct Location objects, so hashing the Location itself could give equal snapshots
		// different hashes. Two snapshots alike except for two different non-null locations
		// therefore hash the same.
		return Objects.hash(
				applicationId,
				alarmsAndRemindersEnabled,
				batteryLevel,
				blockCallsPermissionGranted,
				cellularOperatorName,
				continuousLocationEnabled,
				developerModeEnabled,
				deviceToken,
				driveState,
				driveDeviceId,
				email,
				hasLocationObservers,
				hasTelephony,
				lastCheckInAt,
				lastEmergencyCallAt,
				lastOnDemandRequestDate,
				lastSosAt,
				locale,
				location == null,
				locationMode,
				locationPermission,
				preciseLocationEnabled,
				physicalActivityEnabled,
				backgroundRefreshEnabled,
				batteryOptimizationEnabled,
				powerSaveModeEnabled,
				locationServicesEnabled,
				loggedIn,
				mobileDataConnected,
				mobileDataEnabled,
				manufacturer,
				model,
				osVersion,
				phoneNumber,
				platform,
				powerSaveModeEnabled,
				productVersion,
				projectVersion,
				pushNotificationsEnabled,
				timezone,
				shareLocationEnabled,
				userInForeground,
				wifiBSSID,
				wifiConnected,
				wifiEnabled,
				wifiLevel,
				wifiSSID,
				uninstallAttempt,
				vpnEnabled,
				mode,
				deviceId);
	}

	@NonNull
	@Override
	public String toString() {
		// Builds the text field by field, so null values print as null. Several values, including
		// uninstallAttempt, vpnEnabled and mode, are wrapped in single quotes, and DeviceData's
		// own toString follows after the closing brace.
		return "SmartPhoneData{" +
				", applicationId='" + applicationId + '\'' + ", " +
				"alarmsAndRemindersEnabled=" + alarmsAndRemindersEnabled +
				", batteryLevel=" + batteryLevel +
				", blockCallsPermissionGranted=" + blockCallsPermissionGranted +
				", cellularOperatorName='" + cellularOperatorName + '\'' + ", " +
				"continuousLocationEnabled=" + continuousLocationEnabled +
				", developerModeEnabled=" + developerModeEnabled +
				", deviceToken=" + deviceToken +
				", driveState=" + driveState +
				", driveDeviceId='" + driveDeviceId + '\'' +
				", email='" + email + '\'' +
				", hasLocationObservers=" + hasLocationObservers +
				", hasTelephony=" + hasTelephony +
				", lastCheckInAt=" + lastCheckInAt +
				", lastEmergencyCallAt=" + lastEmergencyCallAt +
				", lastOnDemandRequestDate=" + lastOnDemandRequestDate +
				", lastSosAt=" + lastSosAt +
				", locale=" + locale +
				", location=" + location +
				", locationMode='" + locationMode + '\'' +
				", locationPermission=" + locationPermission +
				", preciseLocationEnabled=" + preciseLocationEnabled +
				", physicalActivityEnabled=" + physicalActivityEnabled +
				", backgroundRefreshEnabled=" + backgroundRefreshEnabled +
				", batteryOptimizationEnabled=" + batteryOptimizationEnabled +
				", powerSaveModeEnabled=" + powerSaveModeEnabled +
				", locationServicesEnabled=" + locationServicesEnabled +
				", loggedIn=" + loggedIn +
				", mobileDataConnected=" + mobileDataConnected +
				", mobileDataEnabled=" + mobileDataEnabled +
				", manufacturer='" + manufacturer + '\'' +
				", model='" + model + '\'' +
				", osVersion='" + osVersion + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", platform=" + platform +
				", powerSaveModeEnabled=" + powerSaveModeEnabled +
				", productVersion='" + productVersion + '\'' +
				", projectVersion='" + projectVersion + '\'' +
				", pushNotificationsEnabled=" + pushNotificationsEnabled +
				", timezone='" + timezone + '\'' +
				", shareLocationEnabledChanged=" + shareLocationEnabled +
				", userInForeground=" + userInForeground +
				", wifiBSSID='" + wifiBSSID + '\'' +
				", wifiConnected=" + wifiConnected +
				", wifiEnabled=" + wifiEnabled +
				", wifiLevel=" + wifiLevel +
				", wifiSSID='" + wifiSSID + '\'' +
				", uninstallAttempt='" + uninstallAttempt + '\'' +
				", vpnEnabled='" + vpnEnabled + '\'' +
				", mode='" + mode + '\'' +
				", deviceId='" + deviceId + '\'' +
				"} " + super.toString();
	}
}
