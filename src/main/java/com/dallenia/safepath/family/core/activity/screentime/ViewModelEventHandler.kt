/*
 * Passes every ScreenTimeEvent unchanged to activity.viewModel.handleEvent. It is the event sink
 * that ViewModelComposable gives WeekendDaysPicker.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent

class ViewModelEventHandler(private val activity: ScreenTimeActivity) : (ScreenTimeEvent) -> Unit {
    override fun invoke(it: ScreenTimeEvent) {
        activity.viewModel.handleEvent(it)
    }
}
