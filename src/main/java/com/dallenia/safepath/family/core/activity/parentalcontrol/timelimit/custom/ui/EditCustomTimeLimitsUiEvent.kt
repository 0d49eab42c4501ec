package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

/**
 * What the edit screen of custom time limits reports: closing it, or saving the state it shows.
 */
sealed class EditCustomTimeLimitsUiEvent {
    object Close : EditCustomTimeLimitsUiEvent()

    class Save(val uiState: EditCustomTimeLimitsUiState) : EditCustomTimeLimitsUiEvent()
}
