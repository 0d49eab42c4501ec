/*
 * Sets weeklyEnabled on the profile's email configuration to the captured flag and returns the
 * same Profile object it received.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class WeeklyEmailEnabledSetter(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.also { profile.data.emailConfiguration.weeklyEnabled = enabled }
}
