/*
 * Rx Function whose mode picks one of three jobs over a shared services holder and profile. Mode 0
 * takes a Device, checks against the current profile whether it may be assigned, and returns a
 * Completable that attaches it or fails as forbidden. Mode 1 filters a list of profiles to those
 * pairable with this one and sorts them. Any other mode builds a patch from a given profile and
 * sends it through the profile service; mode 0 uses a mode-2 mapper to save its new device list.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.DeviceTypeService
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.activity.detail.KeyedComparator
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ProfileActionMapper(val services: ProfileServices, val profile: Profile, val mode: Int) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return when(mode) {
            0 -> {
                val device = o as Device
                val profileService = services.profileService as ProfileServiceImpl
                // blockingGet waits for the permission check on the calling thread before any
                // Completable is built, so this function blocks.
                val canAssignDevice = profileService.getCurrentProfile().map(
                    ProfileActionFunction(services, device, profile),
                ).blockingGet()
                if (canAssignDevice as Boolean) {
                    // Profile-type devices are attached by adding an entry to the profile's own
                    // device list; other device types are updated on the device side through
                    // ProfileSwitchMaps.
                    if (device.type == DeviceType.ProfileDevice) {
                        val previousProfileId = device.profile
                        // A null device list counts as empty, and the list is copied so the
                        // original profile keeps its own. Nothing checks whether the udid is
                        // already listed, so a repeated call adds a second entry.
                        val devices = profile.data.devices.orEmpty().toMutableList()
                        val deviceData = device.data as ProfileDeviceData
                        devices.add(
                            ProfileDevice(
                                device.udid,
                                device.name,
                                deviceData.classification,
                                deviceData.mode,
                            ),
                        )
                        val updatedProfile = profile.copy(data = profile.data.copy(devices = devices))
                        // The profile is fetched again by id and patched by a mode-2 mapper
                        // holding the updated profile. Once that completes, the device's previous
                        // owner is refreshed.
                        profileService.getProfile(updatedProfile.id).flatMapCompletable(
                            ProfileActionMapper(services, updatedProfile, 2),
                        ).andThen(profileService.refreshProfile(previousProfileId))
                    } else {
                        (services.deviceService as DeviceServiceImpl)
                            .updateDevice(
                                device.udid,
                                ProfileSwitchMaps(profile, 0),
                            ).ignoreElement()
                    }
                } else {
                    // A refused assignment comes back as a failing Completable rather than a
                    // thrown exception, so subscribers see it in onError.
                    Completable.error(RepositoryException(ErrorType.FORBIDDEN))
                }
            }
            1 -> {
                val profiles = o as List<*>
                val pairableProfiles = ArrayList<Profile>()
                for (item in profiles) {
                    val candidate = item as Profile
                    // Two adult profiles always pass this check. Otherwise both profiles must be
                    // Child, Unmanaged or Home, so a Child candidate paired with a Home profile
                    // passes.
                    if (!candidate.type.isAdult() || !profile.type.isAdult()) {
                        // Outside adult-to-adult pairing, both profiles must be of a managed or home type
                        val pairableTypes = listOf(ProfileType.Child, ProfileType.Unmanaged, ProfileType.Home)
                        if (!pairableTypes.contains(candidate.type) ||
                            !listOf(ProfileType.Child, ProfileType.Unmanaged, ProfileType.Home).contains(profile.type)
                        ) {
                            continue
                        }
                    }
                    // Hidden profiles are kept only when they are Unmanaged and smartphones are
                    // supported; that support check blocks once for each such profile.
                    if (!candidate.visible) {
                        if (candidate.type != ProfileType.Unmanaged) {
                            continue
                        }
                        val supported = (services.deviceTypeService as DeviceTypeService)
                            .isDeviceTypeSupported(DeviceType.SmartPhone)
                            .blockingGet()
                        if (!(supported as Boolean)) {
                            continue
                        }
                    }
                    pairableProfiles.add(candidate)
                }
                // An empty input yields an empty sorted list.
                pairableProfiles.sortedWith(KeyedComparator(1, ProfileSortKeySelector.instance))
            }
            else -> {
                val newProfile = o as Profile
                // The patch is built by x.z from this mapper's profile and the one passed in, then
                // sent under this profile's id.
                val patch = com.android.billingclient.api.x.z(profile, newProfile)
                val result = (services.profileService as ProfileServiceImpl).patch(profile.id, patch)
                com.att.astb.lib.services.AppBarAndRxHelpers.completionOf(result, result)
            }
        }
    }
}
