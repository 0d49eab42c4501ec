package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Copies both profile and data, setting only driveEnabled (the settings' drive switch: collect trips and drive score); the input stays unchanged.
 */
class ProfileEnabledUpdater2(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.copy(data = profile.data.copy(isDriveEnabled = enabled))
}
