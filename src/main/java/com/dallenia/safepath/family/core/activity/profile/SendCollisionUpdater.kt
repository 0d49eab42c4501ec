/*
 * Sets the send-collision flag in the profile's notification configuration in place and returns
 * that same profile instance.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class SendCollisionUpdater(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile {
        profile.data.notificationConfiguration.sendCollisionEnabled = enabled
        return profile
    }
}
