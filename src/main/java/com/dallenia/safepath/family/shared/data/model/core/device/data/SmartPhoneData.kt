/*
 * Holds one snapshot of a phone's reported state. That covers permission and setting flags,
 * connectivity, battery, location, drive status, identity fields and the times of recent check-ins
 * and alerts. SmartPhoneData is a DeviceData that also serves the PhoneNumberData, BatteryData,
 * LocationData and DriveData contracts, and several private constructor fields are read only
 * through those interface getters. Most fields are fixed at construction, but location can be
 * replaced in place through setLocation, and locationPermission is also a var. The companion's
 * empty builds an instance in which every argument has a default, so callers pass only the fields
 * they have.
 */
package com.dallenia.safepath.family.shared.data.model.core.device.data

import android.location.Location
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dallenia.safepath.family.shared.data.model.BatteryData
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.DeviceToken
import com.dallenia.safepath.family.shared.data.model.DriveData
import com.dallenia.safepath.family.shared.data.model.DriveState
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.data.model.ScreenTimeUsage
import java.util.Date
import java.util.Locale

/**
 * As a data class, its equals, hashCode, toString and copy are generated from every constructor
 * property, including the private ones and the mutable location and locationPermission. copy
 * reuses the same Location, Date and PhoneNumber objects instead of cloning them, so a change made
 * through one instance is seen through the copy.
 */
data class SmartPhoneData(
    val accessibilityEnabled: Boolean,
    val alarmsAndRemindersEnabled: Boolean,
    val applicationId: String?,
    private val batteryLevel: Int,
    val blockCallsPermissionGranted: Boolean,
    val cellularOperatorName: String?,
    private val continuousLocationEnabled: Boolean?,
    val developerModeEnabled: Boolean,
    val deviceToken: DeviceToken?,
    override val driveState: DriveState?,
    val driveDeviceId: String?,
    val email: String?,
    private val hasLocationObservers: Boolean,
    val hasTelephony: Boolean,
    val lastCheckInAt: Date?,
    val lastEmergencyCallAt: Date?,
    val lastOnDemandRequestDate: Date?,
    val lastSosAt: Date?,
    val locale: Locale,
    private var location: Location?,
    val locationMode: String?,
    var locationPermission: LocationPermission?,
    val preciseLocationEnabled: Boolean?,
    val physicalActivityEnabled: Boolean?,
    val backgroundRefreshEnabled: Boolean?,
    val batteryOptimizationEnabled: Boolean?,
    val powerSaveModeEnabled: Boolean?,
    val usageAccessEnabled: Boolean?,
    val locationServicesEnabled: Boolean,
    val loggedIn: Boolean?,
    val mobileDataConnected: Boolean,
    val mobileDataEnabled: Boolean,
    val manufacturer: String?,
    val model: String?,
    val osVersion: String?,
    private val phoneNumber: PhoneNumber?,
    val platform: DevicePlatform,
    val productVersion: String?,
    val projectVersion: String?,
    val pushNotificationsEnabled: Boolean,
    val timezone: String,
    val shareLocationEnabled: Boolean = false,
    val userInForeground: Boolean,
    val wifiBSSID: String?,
    val wifiConnected: Boolean,
    val wifiEnabled: Boolean,
    val wifiLevel: Int,
    val wifiSSID: String?,
    val uninstallAttempt: Boolean?,
    val vpnEnabled: Boolean,
    val mode: InternetMode?,
    val deviceId: String?,
    val screenTimeUsage: ScreenTimeUsage?,
    // Set when the phone restarted; cleared once the restart has been reported.
    val isRebooted: Boolean = false
) : DeviceData(), PhoneNumberData, BatteryData, LocationData, DriveData {

    // Returns the constructor value unchanged, with no scaling or bounds check; an instance built
    // by empty without a level reports -1 here.
    override fun getBatteryLevel(): Int = batteryLevel

    // Exposes the private location to LocationData callers; it is null until a value is given at
    // construction or through setLocation.
    override fun getLocation(): Location? = location

    override fun getPhoneNumber(): PhoneNumber? = phoneNumber

    override fun hasLocationObservers(): Boolean = hasLocationObservers

    // A null setting counts as disabled, so null and false both give false and only an explicit
    // true gives true.
    override fun isContinuousLocationEnabled(): Boolean {
        return continuousLocationEnabled == true
    }

    // Only the Pause mode turns internet off. A null mode compares unequal to Pause, so an
    // instance from empty with no mode reports true.
    fun isInternetEnabled(): Boolean {
        return mode != InternetMode.Pause
    }

    // Mutates this instance instead of returning a new one, so every holder of this reference sees
    // the new location. Because location is a constructor property, this object's equals and
    // hashCode results change as well, which matters if it sits in a hash-based set or map.
    override fun setLocation(location: Location) {
        this.location = location
    }

    companion object {
        /**
         * The flags default to false or null, batteryLevel to -1, wifiLevel to 0, platform to
         * Android, and locale to the device default, which is read anew at each call. Several text
         * fields, such as cellularOperatorName, model and wifiSSID, default to an empty string
         * rather than null. usageAccessEnabled defaults to false even though the property accepts
         * null. isRebooted is not a parameter here, so instances built this way get the
         * constructor default of false, and copy is needed to set it.
         */
        fun empty(
            accessibilityEnabled: Boolean = false,
            alarmsAndRemindersEnabled: Boolean = false,
            applicationId: String? = null,
            batteryLevel: Int = -1,
            blockCallsPermissionGranted: Boolean = false,
            cellularOperatorName: String = "",
            continuousLocationEnabled: Boolean? = null,
            developerModeEnabled: Boolean = false,
            deviceToken: DeviceToken? = null,
            driveState: DriveState? = null,
            driveDeviceId: String? = null,
            email: String? = null,
            hasLocationObservers: Boolean = false,
            hasTelephony: Boolean = false,
            lastCheckInAt: Date? = null,
            lastEmergencyCallAt: Date? = null,
            lastOnDemandRequestDate: Date? = null,
            lastSosAt: Date? = null,
            locale: Locale = Locale.getDefault(),
            location: Location? = null,
            locationMode: String = "",
            locationPermission: LocationPermission? = null,
            preciseLocationEnabled: Boolean? = null,
            physicalActivityEnabled: Boolean? = null,
            backgroundRefreshEnabled: Boolean? = null,
            batteryOptimizationEnabled: Boolean? = null,
            powerSaveModeEnabled: Boolean? = null,
            usageAccessEnabled: Boolean = false,
            locationServicesEnabled: Boolean = false,
            loggedIn: Boolean? = null,
            mobileDataConnected: Boolean = false,
            mobileDataEnabled: Boolean = false,
            manufacturer: String = "",
            model: String = "",
            osVersion: String = "",
            phoneNumber: PhoneNumber? = null,
            platform: DevicePlatform = DevicePlatform.Android,
            productVersion: String? = null,
            projectVersion: String? = null,
            pushNotificationsEnabled: Boolean = false,
            timezone: String = "",
            shareLocationEnabled: Boolean = false,
            userInForeground: Boolean = false,
            wifiBSSID: String = "",
            wifiConnected: Boolean = false,
            wifiEnabled: Boolean = false,
            wifiLevel: Int = 0,
            wifiSSID: String = "",
            uninstallAttempt: Boolean? = null,
            vpnEnabled: Boolean = false,
            mode: InternetMode? = null,
            deviceId: String? = null,
            screenTimeUsage: ScreenTimeUsage? = null
        ) = SmartPhoneData(
            accessibilityEnabled = accessibilityEnabled,
            alarmsAndRemindersEnabled = alarmsAndRemindersEnabled,
            applicationId = applicationId,
            batteryLevel = batteryLevel,
            blockCallsPermissionGranted = blockCallsPermissionGranted,
            cellularOperatorName = cellularOperatorName,
            continuousLocationEnabled = continuousLocationEnabled,
            developerModeEnabled = developerModeEnabled,
            deviceToken = deviceToken,
            driveState = driveState,
            driveDeviceId = driveDeviceId,
            email = email,
            hasLocationObservers = hasLocationObservers,
            hasTelephony = hasTelephony,
            lastCheckInAt = lastCheckInAt,
            lastEmergencyCallAt = lastEmergencyCallAt,
            lastOnDemandRequestDate = lastOnDemandRequestDate,
            lastSosAt = lastSosAt,
            locale = locale,
            location = location,
            locationMode = locationMode,
            locationPermission = locationPermission,
            preciseLocationEnabled = preciseLocationEnabled,
            physicalActivityEnabled = physicalActivityEnabled,
            backgroundRefreshEnabled = backgroundRefreshEnabled,
            batteryOptimizationEnabled = batteryOptimizationEnabled,
            powerSaveModeEnabled = powerSaveModeEnabled,
            usageAccessEnabled = usageAccessEnabled,
            locationServicesEnabled = locationServicesEnabled,
            loggedIn = loggedIn,
            mobileDataConnected = mobileDataConnected,
            mobileDataEnabled = mobileDataEnabled,
            manufacturer = manufacturer,
            model = model,
            osVersion = osVersion,
            phoneNumber = phoneNumber,
            platform = platform,
            productVersion = productVersion,
            projectVersion = projectVersion,
            pushNotificationsEnabled = pushNotificationsEnabled,
            timezone = timezone,
            shareLocationEnabled = shareLocationEnabled,
            userInForeground = userInForeground,
            wifiBSSID = wifiBSSID,
            wifiConnected = wifiConnected,
            wifiEnabled = wifiEnabled,
            wifiLevel = wifiLevel,
            wifiSSID = wifiSSID,
            uninstallAttempt = uninstallAttempt,
            vpnEnabled = vpnEnabled,
            mode = mode,
            deviceId = deviceId,
            screenTimeUsage = screenTimeUsage
        )
    }
}
