/*
 * Reports today's screen time in the parental-control time zone and decides whether usage access
 * is missing or needed. getScreenTimeUsage reads a JSON time-zone record from shared preferences,
 * falls back to the system zone, and asks usageStatsManager for the daily usage. The
 * missing-access check first fetches the price-plan service's monitored flag, blocking the caller.
 * It then applies the companion's per-device conditions to each device until one matches.
 */
package com.dallenia.safepath.family.core.helpers.permissions

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.ScreenTimeUsage
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import java.time.LocalDate
import java.time.ZoneId

class UsageAccessHelper(
    private val pricePlanService: PricePlanService,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val usageStatsManager: UsageStatsManager,
    private val accessibilityManager: AccessibilityManager,
    private val context: Context
) {

    /**
     * includeWebUsuage goes unchanged to getDailyScreenUsage.
     */
    fun getScreenTimeUsage(includeWebUsuage: Boolean): ScreenTimeUsage {
        val timezoneInfo: String? =
            sharedPreferences.getString("PREFS_TIME_ZONE_INFO", "")

        // A stored null and the default empty string both select the system zone.
        val timeZone = if (timezoneInfo.isNullOrEmpty())
            ZoneId.systemDefault()
        else
            ZoneId.of(gson.fromJson(timezoneInfo, ParentalControlTimeZoneInfo::class.java).timezone)

        return ScreenTimeUsage(
            usageStatsManager.getDailyScreenUsage(
                context,
                timeZone, includeWebUsuage
            ),
            LocalDate.now(timeZone)
        )
    }

    /**
     * True when usage access monitoring is enabled, an admin looks at a child profile
     * and at least one of the given devices is missing usage access
     */
    fun hasChildDeviceMissingUsageAccess(
        devices: List<Device>,
        profileType: ProfileType,
        ownProfileType: ProfileType
    ): Boolean {
        var result = false
        // blockingGet holds the calling thread until the Single emits. Because errors map to
        // false, a failed lookup reports that no device is missing access.
        if (observeUsageAccessEnabled().blockingGet()) {
            if (profileType == ProfileType.Child) {
                if (ownProfileType == ProfileType.Admin) {
                    // Stops at the first device that matches, and an empty list gives false.
                    for (device in devices) {
                        if (isDeviceMissingUsageAccess(device, profileType, ownProfileType)) {
                            result = true
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    companion object {
        /**
         * Unlike the accessibility check, only the default device counts. A null
         * usageAccessEnabled also counts as missing, because the test is != true.
         */
        fun isDeviceMissingUsageAccess(device: Device, deviceProfileType: ProfileType, ownProfileType: ProfileType): Boolean {
            var result = false
            if (ownProfileType == ProfileType.Admin &&
                device.data is SmartPhoneData &&
                deviceProfileType == ProfileType.Child &&
                (device.data as SmartPhoneData).platform == DevicePlatform.Android &&
                device.isDefault &&
                (device.data as SmartPhoneData).usageAccessEnabled != true
            ) {
                result = true
            }
            return result
        }
    }

    /** Whether this phone's usage access is granted (what SmartPhoneData.usageAccessEnabled reports). */
    fun isUsageAccessGranted(context: Context): Boolean = usageStatsManager.isUsageStatsEnabled(context)

    fun isUsageAccessNeeded(context: Context): Boolean {
        // Usage stats are queried only when accessibility is supported; an unsupported device
        // returns true straight away.
        return !accessibilityManager.isSupported(context) || usageStatsManager.isUsageStatsEnabled(context)
    }

    /**
     * The cast assumes the injected service is a DeviceService3; any other implementation
     * throws ClassCastException.
     */
    fun observeUsageAccessEnabled(): io.reactivex.rxjava3.core.Single<Boolean> {
        // onErrorReturnItem turns any error from the service into false, so subscribers never
        // receive an error signal.
        return (pricePlanService as DeviceService3).hasAnyProfileMonitored()
            .onErrorReturnItem(false) as io.reactivex.rxjava3.core.Single<Boolean>
    }

}
