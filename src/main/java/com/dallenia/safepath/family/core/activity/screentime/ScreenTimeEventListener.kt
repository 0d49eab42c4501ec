/*
 * Forwards every ScreenTimeEvent straight to the activity's viewModel.handleEvent, with no
 * filtering or change of its own.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent

class ScreenTimeEventListener(private val activity: ScreenTimeActivity) : (ScreenTimeEvent) -> Unit {
    override fun invoke(event: ScreenTimeEvent) {
        activity.viewModel.handleEvent(event)
    }
}
