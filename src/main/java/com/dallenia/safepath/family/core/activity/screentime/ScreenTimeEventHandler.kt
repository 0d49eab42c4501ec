package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent

/**
 * The screen time screen's events, handed to the activity's view model (its state updates,
 * analytics and navigation effects follow from there).
 */
class ScreenTimeEventHandler(private val activity: ScreenTimeActivity) : (ScreenTimeEvent) -> Unit {
    override fun invoke(event: ScreenTimeEvent) {
        activity.viewModel.handleEvent(event)
    }
}
