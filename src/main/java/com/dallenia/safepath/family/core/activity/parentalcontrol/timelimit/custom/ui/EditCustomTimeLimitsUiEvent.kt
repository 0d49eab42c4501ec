package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

/**
 * What the edit screen of custom time limits reports: closing it, saving the state it shows, a
 * limit picked for weekdays or weekend days, and the answer to the child overwrite question.
 */
sealed class EditCustomTimeLimitsUiEvent {
    object Close : EditCustomTimeLimitsUiEvent()

    class Save(val uiState: EditCustomTimeLimitsUiState) : EditCustomTimeLimitsUiEvent()

    class LimitChanged(val isWeekend: IsWeekend, val minutes: Int) : EditCustomTimeLimitsUiEvent()

    object OverwriteConfirmed : EditCustomTimeLimitsUiEvent()

    object OverwriteDeclined : EditCustomTimeLimitsUiEvent()
}
