/*
 * Save action for the weekend choice: it either sends ScreenTimeSaved or raises the shared dialog
 * flag. A Set of DayOfWeek holds at most seven days, so the else branch covers exactly an empty
 * set or all seven.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeSaved
import java.time.DayOfWeek

class WeekendSaveAction(
    private val showDialog: MutableState<Boolean>,
    private val weekendList: Set<DayOfWeek>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        // Saving needs at least one and fewer than seven weekend days
        if (weekendList.size in 1..6) {
            onEvent(ScreenTimeSaved.INSTANCE)
        } else {
            showDialog.value = true
        }
    }
}
