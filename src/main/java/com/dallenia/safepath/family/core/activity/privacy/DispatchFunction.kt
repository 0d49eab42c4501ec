package com.dallenia.safepath.family.core.activity.privacy

import android.os.Build
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import java.util.Locale
import java.util.TimeZone

/**
 * One Rx function for several call sites; the kind picks the step and target holds what that step
 * needs.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (kind) {
            // Only the profiles whose ids are in the set (the ids of the filtered devices) stay.
            27 -> (value as List<*>).filter { (it as Profile).id in (target as Set<*>) }
            29 -> currentSmartPhoneData(target as DeviceInitializer, value as Device)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * The device's stored smartphone data with the phone's present state read from the
     * initializer's helpers.
     */
    private fun currentSmartPhoneData(initializer: DeviceInitializer, device: Device): SmartPhoneData {
        val stored = device.getData(SmartPhoneData::class.java)
        val context = initializer.context
        val permissions = initializer.deviceManager
        return stored.copy(
            accessibilityEnabled = context != null &&
                initializer.accessibilityHelper.checkAccessibilityService(context),
            usageAccessEnabled = context != null && initializer.usageAccessHelper.isUsageAccessGranted(context),
            location = initializer.locationManager.getLastKnownLocation() ?: stored.getLocation(),
            locationPermission = permissions?.getLocationPermission() ?: stored.locationPermission,
            physicalActivityEnabled = permissions?.isActivityRecognitionGranted() ?: stored.physicalActivityEnabled,
            batteryOptimizationEnabled = if (permissions != null) {
                !permissions.isIgnoringBatteryOptimizations()
            } else {
                stored.batteryOptimizationEnabled
            },
            powerSaveModeEnabled = permissions?.getPowerSaveMode() ?: stored.powerSaveModeEnabled,
            pushNotificationsEnabled = permissions?.hasEnabledNotificationChannels() ?: stored.pushNotificationsEnabled,
            vpnEnabled = initializer.vpnManager.isChildVpnActive(),
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            locale = Locale.getDefault(),
            timezone = TimeZone.getDefault().id
        )
    }
}
