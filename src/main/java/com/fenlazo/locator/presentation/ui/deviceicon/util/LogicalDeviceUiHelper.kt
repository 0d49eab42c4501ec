/*
 * Turns DeviceType and LogicalDevice data into UI resources and text: icons, type and OS labels,
 * vendor or platform names, display names, creation dates and relative times. Type and OS labels
 * are found by building resource names at runtime, and they fall back to fixed strings when
 * getIdentifier returns 0.
 */
package com.fenlazo.locator.presentation.ui.deviceicon.util

import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.fenlazo.locator.R
import com.fenlazo.locator.dagger.ResourceProvider
import com.fenlazo.ring.commons.entities.device.DeviceType
import com.fenlazo.ring.commons.entities.device.LogicalDevice
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Various UI-related helper functions for [LogicalDevice].
 *
 */
class LogicalDeviceUiHelper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * Any type without its own branch gets the same "other" icon that GENERIC_IOT uses.
     */
    fun getIconRes(deviceType: DeviceType): Int {
        return when (deviceType) {
            DeviceType.SPECIFIC_MOBILE_PHONE -> R.drawable.ic_device_class_specific_mobile_phone
            DeviceType.SPECIFIC_TABLET -> R.drawable.ic_device_class_specific_tablet
            DeviceType.GENERIC_MOBILE_DEVICE -> R.drawable.ic_device_class_phone
            DeviceType.PC -> R.drawable.ic_device_class_laptop
            DeviceType.GENERIC_NETWORK_ELEMENT -> R.drawable.ic_device_class_router
            DeviceType.VOICE_ASSISTANT -> R.drawable.ic_device_class_assistant
            DeviceType.GENERIC_MEDIA -> R.drawable.ic_device_class_media
            DeviceType.GENERIC_WORK_APPLIANCE -> R.drawable.ic_device_class_printer
            DeviceType.GENERIC_HOME_AUTOMATION -> R.drawable.ic_device_class_home_automation
            DeviceType.GENERIC_HOME_APPLIANCE -> R.drawable.ic_device_class_appliance
            DeviceType.GENERIC_SURVEILLANCE -> R.drawable.ic_device_class_camera
            DeviceType.GAME_CONSOLE -> R.drawable.ic_device_class_gamesconsole
            DeviceType.WEARABLE -> R.drawable.ic_device_class_smartwatch
            DeviceType.VEHICLE -> R.drawable.ic_device_class_vehicle
            DeviceType.NAS -> R.drawable.ic_device_class_nas
            DeviceType.GENERIC_IOT -> R.drawable.ic_device_class_other
            DeviceType.SECURITY_BOX -> R.drawable.ic_device_class_security
            DeviceType.UNKNOWN -> R.drawable.ic_device_class_unknown
            else -> R.drawable.ic_device_class_other
        }
    }

    fun getDeviceTypeName(deviceType: DeviceType) = resourceProvider.getString(getDeviceTypeStringRes(deviceType))

    @StringRes
    fun getDeviceTypeStringRes(deviceType: DeviceType): Int {
        // GAME_CONSOLE, for example, becomes device_class_game_console; Locale.ROOT keeps the
        // lowercasing independent of the device language.
        val key = deviceType.name.lowercase(Locale.ROOT)
        val resId = resourceProvider.getIdentifier("device_class_$key", DEF_TYPE_STRING, resourceProvider.packageName)
        // getIdentifier returns 0 when no such string exists, so unmatched types get the generic
        // mobile device label.
        return if (resId == 0) R.string.device_class_generic_mobile_device else resId
    }

    fun getVendorOrPlatformName(device: LogicalDevice): String {
        val deviceInfo = device.displayDeviceInfo

        // When display info exists, only its vendor is used, and a blank or null vendor yields the
        // empty-vendor string; the platform checks run only when display info is absent.
        return if (deviceInfo != null) {
            deviceInfo.vendor?.takeIf { it.isNotBlank() }
                ?: resourceProvider.getString(R.string.device_empty_vendor_name)
        } else {
            // Checks run in order and the first match wins; a device that matches none gets an
            // empty string.
            when {
                device.isAndroid() -> resourceProvider.getString(R.string.device_platform_android)
                device.isIOS() -> resourceProvider.getString(R.string.device_platform_ios)
                device.isMacOS() -> resourceProvider.getString(R.string.device_platform_macos)
                device.isWindows() -> resourceProvider.getString(R.string.device_platform_windows)
                else -> EMPTY
            }
        }
    }

    fun getDeviceOsName(device: LogicalDevice) = resourceProvider.getString(getDeviceOsStringRes(device))

    @StringRes
    fun getDeviceOsStringRes(device: LogicalDevice): Int {
        // A null at any step (no display info, no os or no name) gives the unknown-OS string.
        val os = device.displayDeviceInfo?.os?.name?.lowercase(Locale.ROOT)

        return if (os == null) {
            R.string.device_os_unknown
        } else {
            val resId = resourceProvider.getIdentifier("device_os_$os", DEF_TYPE_STRING, resourceProvider.packageName)
            if (resId == 0) {
                R.string.device_os_unknown
            } else {
                resId
            }
        }
    }

    /**
     * Name and model name are returned as they are. The OS and vendor steps are wrapped by
     * formatDisplayName together with the type label. unknownNameRes is used only when every step
     * yields nothing.
     */
    fun getDisplayName(device: LogicalDevice, @StringRes unknownNameRes: Int = R.string.device_empty_device_name) =
        device.name?.takeIf { it.isNotBlank() }
            ?: device.displayDeviceInfo?.modelName?.takeIf { it.isNotBlank() }
            // Get device OS name and format
            ?: getDeviceOsName(device)?.takeIf { it.isNotBlank() }?.let { osName ->
                formatDisplayName(osName, device.getDeviceType())
            }
            // No OS available - get vendor and format if valid
            ?: device.displayDeviceInfo?.vendor?.takeIf { it.isNotBlank() }?.let { vendor ->
                formatDisplayName(vendor, device.getDeviceType())
            }
            // Even vendor not available - return the unknown name
            ?: resourceProvider.getString(unknownNameRes)

    /**
     * The format takes the platform text as its first argument and the localized type name as its
     * second.
     */
    private fun formatDisplayName(platform: String, type: DeviceType) =
        resourceProvider.getString(R.string.device_display_name, platform, getDeviceTypeName(type))

    fun getCreatedDateText(device: LogicalDevice): String {
        // A device without a created timestamp gives an empty string rather than a date.
        val createdTimestamp = device.createdTimestamp ?: return ""
        // The pattern comes from a string resource, so it can differ by locale, and a new
        // formatter is built on each call.
        return SimpleDateFormat(
            resourceProvider.getString(R.string.new_devices_created_format),
            Locale.getDefault()
        ).format(createdTimestamp)
    }

    /**
     * Anything under A_MOMENT_RANGE old shows the moment text; this includes future timestamps,
     * whose difference is negative. For example, 300000 ms ago shows the moment text, while
     * 1200000 ms ago goes to DateUtils with transitionResolution as its minimum resolution.
     */
    fun getRelativeTime(timestamp: Long, transitionResolution: Long = 0) =
        with(System.currentTimeMillis()) {
            if (this - timestamp < A_MOMENT_RANGE) {
                resourceProvider.getString(R.string.device_detail_a_moment_ago)
            } else {
                DateUtils.getRelativeTimeSpanString(
                    timestamp,
                    this,
                    transitionResolution
                ).toString()
            }
        }

    //region Private Properties

    companion object {

        /**
         * 600000 ms is 10 minutes.
         */
        private const val A_MOMENT_RANGE = 600000L // 10'

        private const val EMPTY = ""

        private const val DEF_TYPE_STRING = "string"
    }

    //endregion
}
