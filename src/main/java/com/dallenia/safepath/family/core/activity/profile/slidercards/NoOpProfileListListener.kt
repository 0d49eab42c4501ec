/*
 * Profile-list callback that ignores the list and profile it receives and does nothing.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

object NoOpProfileListListener : Function2<List<Any?>, Profile, Unit> {
    override fun invoke(p1: List<Any?>, p2: Profile) {
        return
    }
}
