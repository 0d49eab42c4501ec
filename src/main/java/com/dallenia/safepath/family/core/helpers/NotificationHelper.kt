/*
 * Turns a device's reported smartphone settings into a map of permission flags and answers related
 * checks: whether any flag is off, whether an alarms reminder is due, and whether tamper notices
 * fall inside their reminder window. The companion's devicePermissions and
 * physicalActivityPermissions build the per-device flags, and allPermissions merges them with the
 * Android alarms flag. permissionsString encodes such a map as an eight-character 0/1 string. The
 * tamper checks ask Once about a per-udid tag, with an interval in seconds read from client
 * configuration.
 */
package com.dallenia.safepath.family.core.helpers

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.util.AlarmPermissionChecker
import com.dallenia.safepath.family.core.util.BuildVersionProvider
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.service.ProfileService
import java.util.concurrent.TimeUnit
import jonathanfinerty.once.Once

class NotificationHelper(
    val pricePlanService: PricePlanService,
    private val clientConfigurationService: ApptentiveSettingsProvider,
    val profileService: ProfileService,
    private val buildVersionProvider: BuildVersionProvider,
) {

    fun allPermissions(device: Device): Map<PermissionType, Boolean?> {
        val data = device.data
        if (data !is SmartPhoneData) {
            return mapOf()
        }

        // Non-smartphone data gives an empty map. The maps are joined with +, so on a shared key
        // the later map wins. The alarms entry is added only for Android devices when the provider
        // reports isSOrLater.
        return devicePermissions(device) + physicalActivityPermissions(device) + (if (data.platform == DevicePlatform.Android && (buildVersionProvider as AlarmPermissionChecker).isSOrLater()) mapOf(
            PermissionType.ALARMS_AND_REMINDERS to data.alarmsAndRemindersEnabled
        ) else mapOf())
    }

    /**
     * Whether the device's map marker shows its warning: one of its permissions is turned off.
     */
    fun isTracked(device: Device): Boolean = allPermissions(device).values.any { it == false }

    /**
     * Same condition that adds the alarms entry in allPermissions, but true only when that entry
     * would be false. Non-smartphone data gives false.
     */
    fun needsAlarmsReminder(device: Device): Boolean {
        return with(device.data) {
            this is SmartPhoneData &&
                platform == DevicePlatform.Android &&
                (buildVersionProvider as AlarmPermissionChecker).isSOrLater() &&
                !(this).alarmsAndRemindersEnabled
        }
    }

    /**
     * Takes the result of isDeviceTypeBlocked and flat-maps it through
     * NotificationPermissionMapper with kind 0.
     */
    fun pushNotificationCheck(device: Device) = (pricePlanService as com.dallenia.safepath.family.core.data.service.DeviceService3).isDeviceTypeBlocked(device.type).flatMap(NotificationPermissionMapper(device, this, 0))

    /**
     * Once.beenDone is true when the tag was marked done within the last interval seconds. This
     * method only reads the tag and never marks it.
     */
    fun wasTamperNotificationShown(udid: String): Boolean {
        return Once.beenDone(
            TimeUnit.SECONDS,
            (clientConfigurationService as com.dallenia.safepath.family.core.data.service.ClientConfigAccessor).clientConfiguration.general.tamperedPermissionsReminderInterval.toLong(),
            "TAMPER_NOTIFICATIONS_$udid"
        )
    }

    /**
     * Uses the same interval as the other tamper checks, with its own tag, so dismissing the
     * alarms reminder is tracked apart from the other tamper notices.
     */
    fun wasTamperReminderDismissed(udid: String): Boolean {
        return Once.beenDone(
            TimeUnit.SECONDS,
            (clientConfigurationService as com.dallenia.safepath.family.core.data.service.ClientConfigAccessor).clientConfiguration.general.tamperedPermissionsReminderInterval.toLong(),
            "TAMPER_ALARMS_REMINDERS_DISMISS_$udid"
        )
    }

    /**
     * Its tag differs from the notification and alarms-reminder tags, so each of these states
     * expires on its own.
     */
    fun wasTamperDismissed(udid: String): Boolean {
        return Once.beenDone(
            TimeUnit.SECONDS,
            (clientConfigurationService as com.dallenia.safepath.family.core.data.service.ClientConfigAccessor).clientConfiguration.general.tamperedPermissionsReminderInterval.toLong(),
            "TAMPER_DISMISS_$udid"
        )
    }

    companion object {

        /**
         * Shared by all instances. While it is false, no device gets a PHYSICAL_ACTIVITY entry.
         */
        var includePhysicalActivity: Boolean = false

        /**
         * Eight flags in a fixed order. ALARMS_AND_REMINDERS is not part of the string. Example:
         * with only push and location access on, the result is "10100000".
         */
        fun permissionsString(permissions: Map<PermissionType, Boolean?>): String {
            return permissionFlag(permissions, PermissionType.PUSH_NOTIFICATION) +
                permissionFlag(permissions, PermissionType.LOCATION_SERVICES) +
                permissionFlag(permissions, PermissionType.LOCATION_ACCESS) +
                permissionFlag(permissions, PermissionType.BACKGROUND_REFRESH) +
                permissionFlag(permissions, PermissionType.PRECISE_LOCATION) +
                permissionFlag(permissions, PermissionType.PHYSICAL_ACTIVITY) +
                permissionFlag(permissions, PermissionType.BATTERY_OPTIMIZATION_OFF) +
                permissionFlag(permissions, PermissionType.POWER_SAVING_MODE)
        }

        /**
         * A missing key, a null value or false all give "0".
         */
        private fun permissionFlag(
            map: Map<PermissionType, Boolean?>,
            permission: PermissionType
        ): String = if (map.containsKey(permission) && map[permission] == true) "1" else "0"

        /**
         * Casts device.data to SmartPhoneData without checking, so callers must make sure of the
         * type first. The first three keys are always present; the others appear only when the
         * phone reported a value.
         */
        fun devicePermissions(device: Device): Map<PermissionType, Boolean?> {
            return with(device.data as SmartPhoneData) {
                buildMap {
                    this[PermissionType.PUSH_NOTIFICATION] = pushNotificationsEnabled
                    // Location access counts as granted only at the Always level.
                    this[PermissionType.LOCATION_ACCESS] = locationPermission == LocationPermission.Always
                    this[PermissionType.LOCATION_SERVICES] = locationServicesEnabled
                    backgroundRefreshEnabled?.let {
                        this[PermissionType.BACKGROUND_REFRESH] = it
                    }
                    preciseLocationEnabled?.let {
                        this[PermissionType.PRECISE_LOCATION] = it
                    }
                    batteryOptimizationEnabled?.let {
                        // Inverted so that true means the wanted state: battery optimization
                        // enabled gives BATTERY_OPTIMIZATION_OFF = false.
                        this[PermissionType.BATTERY_OPTIMIZATION_OFF] = !it
                    }
                    powerSaveModeEnabled?.let {
                        // Inverted in the same way: power saving mode on gives POWER_SAVING_MODE =
                        // false.
                        this[PermissionType.POWER_SAVING_MODE] = !it
                    }
                }
            }
        }

        private fun physicalActivityPermissions(device: Device): Map<PermissionType, Boolean?> {
            return with(device.data as SmartPhoneData) {
                buildMap {
                    // The entry is added only for the default device, only when
                    // includePhysicalActivity is set, and only when the phone reported a value.
                    if (includePhysicalActivity && device.isDefault) {
                        physicalActivityEnabled?.let {
                            this[PermissionType.PHYSICAL_ACTIVITY] = it
                        }
                    }
                }
            }
        }
    }
}
