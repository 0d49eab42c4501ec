/*
 * Decides which profiles appear as location-sharing choices by checking each profile's default
 * device type, permission and price-plan feature, and formats day labels for dialogs.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context

import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class PricePlanDeviceFilter(@JvmField val context: Context?, @JvmField val pricePlanService: PricePlanService) {

    /**
     * Keeps the profiles found in [initialProfiles], plus the other visible profiles that share
     * their location and own a default device allowed by the price plan.
     */
    fun filterSharingProfiles(ownProfile: Profile, profiles: List<Profile>, devices: List<Device>, initialProfiles: List<Profile>): ArrayList<Profile> {
        // Only default devices qualify: feature phones need no permission check, smartphones need
        // Always location permission, and every other type is dropped before the price-plan check.
        val deviceListAllowingEdit = devices.filter { device ->
            if (!device.isDefault) {
                return@filter false
            }
            if (device.type != DeviceType.FeaturePhone) {
                if (device.type != DeviceType.SmartPhone) {
                    return@filter false
                }
                if ((device.data as SmartPhoneData).locationPermission != LocationPermission.Always) {
                    return@filter false
                }
            }
            val type = device.type
            // The price-plan service must also be a DeviceService3, or the cast throws. The
            // feature check blocks until the device-type stream answers, and an error counts as
            // not allowed.
            val service = pricePlanService as DeviceService3
            service.observeDeviceTypes().any(PlanFeaturePredicate(service, type, 17))
                .onErrorReturnItem(false)
                .blockingGet() as Boolean
        }
        // If a profile has several qualifying devices, the last one is kept; only whether one
        // exists matters below.
        val deviceMap = deviceListAllowingEdit.associateBy { it.profile }
        val sharingProfiles = ArrayList<Profile>()
        for (prof in profiles) {
            // Profiles found in initialProfiles by id are always kept; the other conditions only
            // admit additional profiles, never the own one.
            val contained = initialProfiles.firstOrNull { it.id == prof.id } != null
            if (contained || prof.id != ownProfile.id && prof.visible && prof.data.isShareLocationEnabled && deviceMap[prof.id] != null) {
                sharingProfiles.add(prof)
            }
        }
        return sharingProfiles
    }

    companion object {

        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

        @JvmStatic
        fun getDialogDays(day: DayOfWeek): String {
            return day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
    }
}
