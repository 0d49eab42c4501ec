package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

class BottomSheetDismissLambda(
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFiltersUiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The sheet is hidden before the event is sent, so handlers see it as closed.
        showBottomSheet.value = false
        // Dismissing the sheet always reports SwitchChanged(true).
        onUiStateChanged(SwitchChanged(true))
    }
}
