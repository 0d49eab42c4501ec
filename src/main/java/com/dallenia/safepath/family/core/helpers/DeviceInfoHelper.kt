/*
 * Answers per-device questions about location sharing and permission, parental-control restriction
 * and SOS state, plus static lookups of a device's last check-in, SOS and emergency call times. A
 * device whose udid equals ownUdid is judged from this phone's live permission and location
 * settings through sessionManager. Other phones are judged from the SmartPhoneData they reported,
 * and other types by whether their data is LocationData. isRestricted builds on isVpnOff, which
 * builds on isParentalControlled and isPendingRegistration. isSosActive combines lastSosInstant
 * with the configured sosTimeout.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.util.LocationShareChecker
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.TrackerSubDevice
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

class DeviceInfoHelper (
    @JvmField val sessionManager: PermissionManager,
    @JvmField val ownUdid: String,
    @JvmField val clientConfigurationService: ApptentiveSettingsProvider,
    @JvmField val pricePlanService: PricePlanService,
    private val vpnManager: ParentalControlVpnManager,
    private val deviceLocationUtils: LocationShareChecker
    ) {

    /**
     * A null device returns false. This phone needs the live foreground permission, its share flag
     * and location services switched on. Other smartphones and feature phones use their reported
     * permission and share flag. Any other type counts as shared only when its data is
     * LocationData.
     */
    fun isLocationShared(device: Device?): Boolean {
        var shared = false
        device?.also {
            when {
                ownUdid == it.udid -> {
                    // The own-device branch is tested first, so this phone is judged by its
                    // current settings even though its type is also SmartPhone.
                    shared = sessionManager.getLocationPermission().isForegroundLocationGranted &&
                            it.getData(SmartPhoneData::class.java).shareLocationEnabled &&
                            LocationUtils.isLocationEnabled(sessionManager.context)
                }
                it.type == DeviceType.SmartPhone || it.type == DeviceType.FeaturePhone -> {
                    val smartPhoneData = it.getData(SmartPhoneData::class.java)
                    // Elvis binds tighter than &&, so a missing reported permission counts as not
                    // granted before it is combined with the share flag.
                    shared = smartPhoneData.locationPermission?.isForegroundLocationGranted ?: false &&
                            smartPhoneData.shareLocationEnabled
                }
                else -> shared = it.data is LocationData
            }
        }
        return shared
    }

    /**
     * These are the same branches as isLocationShared, except that this phone's share flag is not
     * consulted. Other phones still need their share flag, so for those devices both methods give
     * the same result.
     */
    fun isLocationGranted(device: Device?): Boolean {
        var granted = false
        device?.also {
            when {
                ownUdid == it.udid -> {
                    granted = sessionManager.getLocationPermission().isForegroundLocationGranted &&
                            LocationUtils.isLocationEnabled(sessionManager.context)
                }
                it.type == DeviceType.SmartPhone || it.type == DeviceType.FeaturePhone -> {
                    val smartPhoneData = it.getData(SmartPhoneData::class.java)
                    granted = smartPhoneData.locationPermission?.isForegroundLocationGranted ?: false &&
                            smartPhoneData.shareLocationEnabled
                }
                else -> granted = it.data is LocationData
            }
        }
        return granted
    }

    fun canViewLocation(device: Device, forcePermissionOnly: Boolean = false): Boolean {
        // With forcePermissionOnly, the own device is only checked for location permission,
        // not for whether it is actually sharing its location.
        return if (forcePermissionOnly) isLocationGranted(device) else isLocationShared(device)
    }

    fun hasSmartPhoneActive(): Boolean {
        // Waits on the calling thread for isDeviceTypeFiltered(SmartPhone) and returns that flag.
        return (pricePlanService as com.dallenia.safepath.family.core.data.service.DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean
    }

    fun isParentalControlled(device: Device): Boolean {
        return vpnManager.isSmartPhone() &&
                !isPendingRegistration(device) &&
                device.type == DeviceType.SmartPhone &&
                device.data is SmartPhoneData
    }

    fun isVpnOff(device: Device): Boolean {
        // && short-circuits, so getData(SmartPhoneData) runs only after isParentalControlled has
        // confirmed the data is SmartPhoneData.
        return isParentalControlled(device) &&
                !device.getData(SmartPhoneData::class.java).vpnEnabled
    }

    /**
     * && binds tighter than ||, so a pending device is always restricted. Otherwise only Child or
     * Home profiles with the VPN off are. E.g. an active smartphone with vpnEnabled false is
     * restricted on a Child profile but not on any other profile type.
     */
    fun isRestricted(device: Device, profileType: ProfileType): Boolean {
        return isPendingRegistration(device) ||
                (profileType == ProfileType.Child || profileType == ProfileType.Home) && isVpnOff(device)
    }

    /**
     * The SOS stays active while fewer than sosTimeout seconds have passed since the last SOS.
     * E.g. a timeout of 300 and an SOS 120000 ms ago leave 300000 - 120000 = 180000 ms, so the
     * result is true. With no SOS, the -1 starting value gives false.
     */
    fun isSosActive(device: Device): Boolean {
        val sosInstant = lastSosInstant(device)
        val timeout = (clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.sosTimeout

        var remainingMilliseconds: Long = -1L
        if (sosInstant != null) {
            val millisSinceSos = DateHelper.millisSince(sosInstant)
            remainingMilliseconds = TimeUnit.SECONDS.toMillis(timeout.toLong()) - millisSinceSos
        }

        return (remainingMilliseconds > 0)
    }

    companion object {
        /** The device's last reported location, null when it has none (or reports no location). */
        @JvmStatic
        fun getLastKnownLocation(device: Device?): android.location.Location? =
            (device?.data as? com.dallenia.safepath.family.shared.data.model.LocationData)?.location

        @JvmStatic
        fun isPendingRegistration(device: Device): Boolean {
            return device.status == DeviceStatus.PENDING_REGISTRATION
        }

        @JvmStatic
        fun lastCheckIn(device: Device): Instant? {
            // Only smartphones carry a check-in time, and every other type returns null.
            var instant: Instant? = null
            when (device.type) {
                DeviceType.SmartPhone -> {
                    val data = device.getData(SmartPhoneData::class.java)
                    instant = data.lastCheckInAt?.toInstant()
                }
                else -> {}
            }
            return instant
        }

        @JvmStatic
        fun lastSosInstant(device: Device): Instant? {
            // The early return keeps getData from being called on a device that has no data at
            // all.
            if (device.data == null) {
                return null
            }

            var instant: Instant? = null
            when (device.type) {
                DeviceType.SmartPhone -> device.getData(SmartPhoneData::class.java).run {
                    instant = lastSosAt?.toInstant()
                }
                DeviceType.Tracker -> device.getData(SingleDeviceData::class.java).run {
                    // A sub-device of any other class yields null through the safe cast.
                    instant = (this.device as? TrackerSubDevice)?.lastSosAt?.toInstant()
                }
                DeviceType.Wearable -> device.getData(SingleDeviceData::class.java).run {
                    instant = (this.device as? WearableSubDevice)?.lastSosAt?.toInstant()
                }
                else -> {}
            }
            return instant
        }

        /** When the device's SOS started (its last SOS), or null when it sent none. */
        @JvmStatic
        fun getSosStartTime(device: Device): Date? = lastSosInstant(device)?.let { Date.from(it) }

        @JvmStatic
        fun lastEmergencyCallDate(device: Device?): Date? {
            // A null device and a device without data both return null, as do types other than
            // smartphone, tracker and wearable.
            if (device?.data == null) return null
            return when (device.type) {
                DeviceType.SmartPhone -> {
                    device.getData(SmartPhoneData::class.java).lastEmergencyCallAt
                }
                DeviceType.Tracker -> {
                    device.getData(SingleDeviceData::class.java).run {
                        (this.device as TrackerSubDevice).lastEmergencyCallAt
                    }
                }
                DeviceType.Wearable -> {
                    device.getData(SingleDeviceData::class.java).run {
                        (this.device as WearableSubDevice).lastEmergencyCallAt
                    }
                }
                else -> null
            }
        }

        @JvmStatic
        fun withAlertSentMessage(
                showAlertSentMessage: Boolean,
                originalMessage: CharSequence?,
                context: Context
        ): String {
            // A null message becomes empty, so with the flag set the result starts with the
            // separating space before the alert-sent text.
            val message = originalMessage?.toString() ?: ""
            // E.g. "Call ended" with the flag true gives "Call ended " followed by the localized
            // alert-sent message. With the flag false, the message is returned unchanged.
            return if (showAlertSentMessage) {
                "$message ${
                    context.getString(
                            StringResourceIds.family_alert_sent_snack_bar_message
                    )
                }"
            } else {
                message
            }
        }
    }
}
