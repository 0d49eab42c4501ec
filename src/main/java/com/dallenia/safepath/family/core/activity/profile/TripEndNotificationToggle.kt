/*
 * Sets the trip-end notification flag on the profile's data in place and returns the same profile,
 * not a copy.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class TripEndNotificationToggle(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.apply {
            data.notificationConfiguration.sendTripEndEnabled = enabled
        }
}
