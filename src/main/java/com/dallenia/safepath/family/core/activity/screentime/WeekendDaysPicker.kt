/*
 * Shows the weekend-day checklist from the screen time state and checks the selection when the
 * user leaves. The DayOfWeek entries of weekendDays become seven flags in week order, which are
 * passed to WeekendDaysContent together with any pending error. One onBack serves both the system
 * back and the content's own back.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendDaysContent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendPickerUiState
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeSaved
import com.dallenia.safepath.family.core.activity.screentime.data.SelectWeekendsDialogDismiss
import com.dallenia.safepath.family.core.activity.screentime.data.WeekendChanged
import java.time.DayOfWeek

/**
 * The screen time's weekend days route: each change goes out as WeekendChanged; going back with no
 * day or all seven days checked shows that error instead (closing it reports
 * SelectWeekendsDialogDismiss), otherwise it reports ScreenTimeSaved.
 */
@Composable
fun WeekendDaysPicker(weekendDays: Set<*>, onEvent: (ScreenTimeEvent) -> Unit) {
    // Holds the pending selection error. onBack sets it, and it is cleared when the error dialog
    // reports back through onDaysError.
    var error by remember { mutableStateOf<DaysSelection?>(null) }
    val checked = weekendDays.filterIsInstance<DayOfWeek>()
    // Rebuilt from weekendDays at every composition, so the count follows the set last passed in.
    // Index 0 is Monday and index 6 is Sunday.
    val flags = DayOfWeek.entries.map { it in checked }.toMutableStateList()
    val onBack: () -> Unit = {
        val count = flags.count { it }
        error = when (count) {
            0 -> DaysSelection.NO_DAYS_SELECTED
            // All seven days checked (DayOfWeek.entries.size) is refused just like none checked.
            // Any count from 1 to 6 clears the error and reports ScreenTimeSaved.
            DayOfWeek.entries.size -> DaysSelection.ALL_DAYS_SELECTED
            else -> null
        }
        if (error == null) onEvent(ScreenTimeSaved.INSTANCE)
    }
    BackHandler(onBack = onBack)
    WeekendDaysContent(
        uiState = WeekendPickerUiState(flags, error),
        onBack = onBack,
        onDaysError = { type ->
            error = null
            onEvent(SelectWeekendsDialogDismiss(type == DaysSelection.NO_DAYS_SELECTED))
        },
        onDaysChanged = { days -> onEvent(WeekendChanged(days)) },
    )
}
