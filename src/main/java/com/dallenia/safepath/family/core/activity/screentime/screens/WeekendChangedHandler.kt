/*
 * Turns the day picker's list of booleans into a WeekendChanged event for onEvent, passing the
 * list through unchanged.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.WeekendChanged

class WeekendChangedHandler(
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function1<List<Boolean>, Unit> {

    override fun invoke(days: List<Boolean>) {
        onEvent(WeekendChanged(days))
    }
}
