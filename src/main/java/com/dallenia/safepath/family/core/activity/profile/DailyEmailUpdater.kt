/*
 * Sets the daily email flag in the profile's email configuration in place and returns that same
 * profile instance.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class DailyEmailUpdater(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile {
        profile.data.emailConfiguration.dailyEnabled = enabled
        return profile
    }
}
