/*
 * Keeps a Once flag in step with whether the accessibility service is running. Static checks
 * decide whether an admin viewing a child profile should see a warning about Android phones that
 * have accessibility turned off. The list check asks the per-device check about each device and
 * stops at the first device that is missing it.
 */
package com.dallenia.safepath.family.core.helpers.permissions

import android.content.Context
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import jonathanfinerty.once.Once

class AccessibilityPermissionHelper(
    val accessibilityManager: AccessibilityManager
) {


    /**
     * Returns the running state and mirrors it into Once, marked while running and cleared when
     * not, so the flag reflects the last observed state.
     */
    fun checkAccessibilityService(context: Context): Boolean {
        val isServiceRunning = accessibilityManager.isServiceRunning(context)
        // Marks only when the flag is not already done, so a flag that is already marked is left
        // untouched.
        if (isServiceRunning && !Once.beenDone("ONCE_CHECK_ACCESSIBILITY_SETUP")) {
            Once.markDone("ONCE_CHECK_ACCESSIBILITY_SETUP")
        } else if (!isServiceRunning) {
            Once.clearDone("ONCE_CHECK_ACCESSIBILITY_SETUP")
        }
        return isServiceRunning
    }

    companion object {

        fun hasChildDeviceWithoutAccessibility(
            devices: List<Device>,
            profileType: ProfileType,
            ownProfileType: ProfileType,
        ): Boolean {
            var result = false
            // Repeats the profile conditions of the per-device check, so any other profile pair or
            // an empty list gives false without looping.
            if (profileType == ProfileType.Child && ownProfileType == ProfileType.Admin) {
                // For example, with an iOS phone followed by an Android phone that has
                // accessibility off, the loop returns true at the second device.
                for (device in devices) {
                    if (isDeviceMissingAccessibility(device, profileType, ownProfileType)) {
                        result = true
                        break
                    }
                }
            }
            return result
        }

        fun isDeviceMissingAccessibility(
            device: Device,
            profileType: ProfileType,
            ownProfileType: ProfileType,
        ): Boolean {
            var result = false
            // Device data that is not SmartPhoneData, and any platform other than Android, never
            // counts as missing.
            if (ownProfileType == ProfileType.Admin &&
                device.data is SmartPhoneData &&
                profileType == ProfileType.Child &&
                (device.data as SmartPhoneData).platform == DevicePlatform.Android &&
                !(device.data as SmartPhoneData).accessibilityEnabled
            ) {
                result = true
            }
            return result
        }
    }
}
