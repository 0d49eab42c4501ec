/*
 * A two-argument callback that forwards each blockable and its new state straight to the
 * activity's updateCustomFilterState, so holders need no activity reference.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.customfilter

import com.dallenia.safepath.family.core.data.model.ProfileBlockable
import com.dallenia.safepath.family.core.data.model.ProfileBlockableState

class CustomFilterStateUpdater(
    private val receiver: CustomFiltersActivity
) : (ProfileBlockable, ProfileBlockableState) -> Unit {

    override fun invoke(profileBlockable: ProfileBlockable, state: ProfileBlockableState) {
        receiver.updateCustomFilterState(profileBlockable, state)
    }
}
