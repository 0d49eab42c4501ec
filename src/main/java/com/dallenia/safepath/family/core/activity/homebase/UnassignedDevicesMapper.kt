package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList

/**
 * Maps a profile to a completable that stores the given devices as the unmanaged profile's devices; mode 1
 * first resolves the unmanaged profile, mode 0 writes to the profile it receives.
 */
class UnassignedDevicesMapper private constructor(
    val mode: Int,
    val helper: HomeBaseRouterViewModel,
    val devices: List<ProfileDevice>,
) : Function<Profile, io.reactivex.rxjava3.core.CompletableSource> {
    /**
     * Helper-first argument order selects mode 1, the lookup path.
     */
    constructor(helper: HomeBaseRouterViewModel, devices: List<ProfileDevice>) : this(1, helper, devices)

    /**
     * Devices-first argument order selects mode 0, the direct write; mode 1 builds one of these
     * for its second step.
     */
    constructor(devices: List<ProfileDevice>, helper: HomeBaseRouterViewModel) : this(0, helper, devices)

    override fun apply(profile: Profile): io.reactivex.rxjava3.core.CompletableSource =
        when (mode) {
            // Stores the devices as unassigned devices of the given profile
            0 -> {
                // Copies into a fresh list and logs each device; an empty input stores an empty
                // list.
                val unassignedDevices =
                    ArrayList<ProfileDevice>().apply {
                        for (device in devices) {
                            timber.log.Timber.d("adding unassigned device: $device")
                            this.add(device)
                        }
                    }
                // The cast requires the helper's profile service to be a ProfileServiceImpl,
                // otherwise a ClassCastException is thrown here.
                val completable = (helper.profileService as ProfileServiceImpl).patch(
                    profile.id,
                    com.android.billingclient.api.x.z(
                        profile.copy(data = profile.data.copy(devices = unassignedDevices)),
                        profile,
                    ),
                )
                completable.ignoreElement()
            }
            // Looks up the unmanaged profile first, then stores the devices on it
            else -> {
                // Mode 1 ignores the incoming profile and works only on the profile chosen from
                // this list.
                val profiles = (helper.profileService as ProfileServiceImpl).getProfiles()
                val unmanagedProfile = profiles.map { all -> all.first { it.type == ProfileType.Unmanaged } }
                // Chains the chosen profile into a mode 0 mapper, so the patch runs only after the
                // lookup.
                unmanagedProfile.flatMapCompletable(UnassignedDevicesMapper(devices, helper))
            }
        }
}
