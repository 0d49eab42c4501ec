/*
 * Confirm action for the weekend warning dialog. It closes the dialog by clearing the flag, then
 * reports a dismiss event that carries whether the captured weekend set is empty.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.SelectWeekendsDialogDismiss
import java.time.DayOfWeek

class WeekendDialogConfirm(
    private val showDialog: MutableState<Boolean>,
    private val weekendList: Set<DayOfWeek>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        showDialog.value = false
        onEvent(SelectWeekendsDialogDismiss(weekendList.isEmpty()))
    }
}
