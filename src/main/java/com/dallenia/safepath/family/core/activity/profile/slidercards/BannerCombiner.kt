/*
 * Works out which banner the profile details screen shows and which alert items go with it, from
 * six inputs: the family events, the profile's devices, the viewed profile, the user's own profile
 * and device, and whether usage access is supported. Each registered device contributes one item
 * per active collision event, plus at most one status item picked by a fixed order of checks. All
 * items from all devices are pooled, and only those sharing the lowest priority value are returned
 * with that banner type. As an RxJava Function6 it can serve as the combiner of six streams.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.core.adapter.CollisionAlertItem
import com.dallenia.safepath.family.core.adapter.TamperedPermissionsAlertItem
import com.dallenia.safepath.family.core.data.model.Collision
import com.dallenia.safepath.family.core.data.model.CollisionStatus
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.core.helpers.TamperedPermissionType
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper
import com.dallenia.safepath.family.shared.data.model.BatteryData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import io.reactivex.rxjava3.functions.Function6
import jonathanfinerty.once.Once

internal class BannerCombiner(
    private val viewModel: SliderCardsViewModel,
) : Function6<List<FamilyEvent<*>>, List<Device>, Profile, Profile, Device, Boolean, Pair<ProfileDetailsBannerType, List<AlertItem>>> {
    /**
     * Returns the chosen banner type paired with its items; with no items at all, the Unknown
     * priority is used and the list comes back empty.
     */
    override fun apply(
        events: List<FamilyEvent<*>>,
        devices: List<Device>,
        profile: Profile,
        ownProfile: Profile,
        ownDevice: Device,
        supportUsageAccess: Boolean,
    ): Pair<ProfileDetailsBannerType, List<AlertItem>> {
        val items = mutableListOf<AlertItem>()
        // Holds one device's items at a time; it is cleared before each device is processed and
        // then copied into items.
        val tempItems = mutableListOf<AlertItem>()
        devices
            .forEach { device ->
                if (DeviceInfoHelper.isPendingRegistration(device)) {
                    // Devices still pending registration add no items, although they still count
                    // toward multipleDevices below.
                    return@forEach
                }

                // Candidate status item for this device; it is only added if one of the checks
                // below gives it a banner type. The filtered flag calls blockingGet, so the
                // calling thread waits for the plan check once per device.
                val tempItem = AlertItem().apply {

                    this.device = device
                    this.profile = profile
                    this.multipleDevices = devices.size > 1
                    // Starts false; only the emergency call, SOS and low battery branches copy in
                    // the computed phoneNumberShared.
                    this.phoneNumberShared = false
                    this.filtered = (viewModel.pricePlanService as DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean
                    this.ownDevice = ownDevice
                    this.ownProfile = ownProfile
                }
                // Phone sharing is only reported when viewing someone else's profile; a device
                // whose data is not SmartPhoneData has no number of its own.
                val phoneNumberShared = when (profile.id == ownProfile.id) {
                    false -> {
                        with((device.data as? SmartPhoneData)) {
                            // A phone number on the profile alone makes this true, even when the
                            // device reports none.
                            this?.phoneNumber != null || profile.phoneNumber != null
                        }
                    }

                    else -> false
                }
                tempItems.clear()
                // Each collision event for this device that is within the time window and not
                // dismissed becomes its own item, so one device can yield several
                // CollisionDetection items.
                events.filter { it.udid == device.udid }.apply {
                    filter {
                        it.type == NotificationType.CollisionEvent && viewModel.collisionWindowChecker.isCollisionWithinWindow(it.data as Collision) && (it.data as Collision).status != CollisionStatus.Dismissed
                    }.forEach {
                        tempItems.add(
                            CollisionAlertItem().apply {
                                this.device = device
                                this.profile = profile
                                this.multipleDevices = devices.size > 1
                                this.phoneNumberShared = phoneNumberShared
                                this.ownDevice = ownDevice
                                this.ownProfile = ownProfile
                                bannerType = ProfileDetailsBannerType.CollisionDetection
                                id = it.id
                                collision = it.data as Collision
                                // The address is looked up from the collision's coordinates during
                                // this call; a collision without a location keeps its address
                                // unset.
                                collision?.location?.let { l ->
                                    this.address = com.bumptech.glide.c.addressLineOrEmpty(viewModel.geocoding.getAddress(l.latitude, l.longitude), true)
                                }
                            }
                        )
                    }
                }
                // The else-if chain gives each device at most one status item, and the first match
                // wins: emergency call, SOS, VPN off, missing accessibility, missing usage access,
                // tampered permissions, then low battery.
                run banner@ {
                    if (DeviceInfoHelper.lastEmergencyCallDate(device) != null) {
                        tempItem.bannerType = ProfileDetailsBannerType.EmergencyCall
                        tempItem.phoneNumberShared = phoneNumberShared
                        tempItems.add(tempItem)
                    } else if (viewModel.deviceHelper.isSosActive(device)) {
                        tempItem.bannerType = ProfileDetailsBannerType.Sos
                        tempItem.phoneNumberShared = phoneNumberShared
                        tempItems.add(tempItem)
                    } else if (ProfileType.Child.let { listOf(it, ProfileType.Home).contains(profile.type) } && viewModel.deviceHelper.isVpnOff(device) && !Once.beenDone(2, "TAMPER_VPN_${device.udid}")) {
                            tempItem.bannerType = ProfileDetailsBannerType.Vpn
                            tempItems.add(tempItem)
                    } else if (AccessibilityPermissionHelper.isDeviceMissingAccessibility(device, profile.type, ownProfile.type)) {
                        tempItem.bannerType = ProfileDetailsBannerType.AccessibilityPermission
                        tempItems.add(tempItem)
                    } else if (supportUsageAccess && UsageAccessHelper.isDeviceMissingUsageAccess(device, profile.type, ownProfile.type)) {
                        tempItem.bannerType = ProfileDetailsBannerType.UsageAccessPermission
                        tempItems.add(tempItem)
                    } else if (viewModel.notificationHelper!!.isTracked(device) && viewModel.notificationHelper.wasTamperDismissed(device.udid).not() && viewModel.notificationHelper.wasTamperReminderDismissed(device.udid).not() && device.type == DeviceType.SmartPhone) {
                        with(viewModel.notificationHelper.allPermissions(device)) {
                            when {
                                // A missing ALARMS_AND_REMINDERS permission produces a tampered
                                // item that names that permission type.
                                containsKey(PermissionType.ALARMS_AND_REMINDERS) && get(PermissionType.ALARMS_AND_REMINDERS) == false && !viewModel.notificationHelper.wasTamperReminderDismissed(device.udid) -> tempItems.add(com.google.firebase.sessions.o.tamperedPermissionsItem(tempItem).apply {
                                    bannerType = ProfileDetailsBannerType.TamperedPermissions
                                    permissionType = TamperedPermissionType.AlarmsAndReminders
                                })
                                // The double not leaves the flag unchanged, so this fires when
                                // location sharing is enabled; the item gets no specific
                                // permission type.
                                profile.data.isShareLocationEnabled.not().not() && viewModel.notificationHelper.wasTamperDismissed(device.udid).not() -> tempItems.add(com.google.firebase.sessions.o.tamperedPermissionsItem(tempItem).apply { bannerType = ProfileDetailsBannerType.TamperedPermissions })
                            }
                        }
                    } else {
                        // see if battery apply
                        with(device.data) {
                            // A level of 0 never counts as low, and the threshold is inclusive:
                            // with a threshold of 15, a level of 15 shows LowBattery but 16 does
                            // not.
                            if (this is BatteryData && batteryLevel > 0 && (batteryLevel <= (viewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.batteryLevelThresholdLow)) {
                                tempItem.bannerType = ProfileDetailsBannerType.LowBattery
                                tempItem.phoneNumberShared = phoneNumberShared
                                tempItems.add(tempItem)
                            }
                        }
                    }
                }
                items.addAll(tempItems)
            }
        // Picks the smallest priority value among all items. For example, with one collision item
        // at priority 1 and one low battery item at priority 3, the result is priority 1.
        with (items.minByOrNull { (it.bannerType ?: ProfileDetailsBannerType.Unknown).priority }?.bannerType?.priority ?: ProfileDetailsBannerType.Unknown.priority) {
            // Keeps only the items whose banner type has exactly the chosen priority, so
            // lower-ranked items from other devices are dropped.
            return ProfileDetailsBannerType.getByPriority(this) to items.filter { (it.bannerType?.priority == this) }
        }
    }
}
