/*
 * Acts as a flat-map step that turns a boolean from an upstream Single into a new Single
 * describing a device's permission state. The helper supplies the price-plan service, the profile
 * service and the permission map.
 */
package com.dallenia.safepath.family.core.helpers

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

// kind 0 checks all device permissions, any other kind only push notifications
class NotificationPermissionMapper(
    private val device: Device,
    private val helper: NotificationHelper,
    private val kind: Int,
) : Function<Boolean, SingleSource<*>> {

    override fun apply(t: Boolean): SingleSource<*> {
        return when (kind) {
            0 -> {
                // A false input or a non-smartphone device goes straight to Single.just(false).
                if (t && device.type == DeviceType.SmartPhone) {
                    val allowedObservable = (helper.pricePlanService as com.dallenia.safepath.family.core.data.service.DeviceService3).isDriveEnabled(device.type)
                    val driveObservable = helper.profileService.getProfileFlow(device.profile).map(ReactiveMapper.DRIVE_ENABLED_PROFILE)

                    // Waits for both the drive-allowed check and the profile's drive flag.
                    // DeviceProfileMerger then combines them with the phone's permission map.
                    Single.zip(
                        allowedObservable,
                        driveObservable,
                        DeviceProfileMerger(helper, device, NotificationHelper.devicePermissions(device))
                    )
                } else {
                    Single.just(false)
                }
            }

            else -> {
                if (t && device.data is SmartPhoneData) {
                    val phoneData = device.data as SmartPhoneData
                    val permissionList = mapOf(
                        PermissionType.PUSH_NOTIFICATION to phoneData.pushNotificationsEnabled
                    ).filter { !it.value }
                    Single.just(permissionList.isNotEmpty())
                } else {
                    Single.just(false)
                }
            }
        }
    }
}
