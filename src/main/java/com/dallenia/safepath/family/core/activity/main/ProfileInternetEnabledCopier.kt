/*
 * Returns a copy of a profile whose internet mode moves from Pause to None, keeping any other mode
 * unchanged. For example, Pause becomes None, and every other mode is copied as it is.
 */
package com.dallenia.safepath.family.core.activity.main

import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

object ProfileInternetEnabledCopier : (Profile) -> Profile {

    override fun invoke(profile: Profile): Profile = profile.copy(data = profile.data.copy(mode = if (profile.data.mode == InternetMode.Pause) InternetMode.None else profile.data.mode))

}
