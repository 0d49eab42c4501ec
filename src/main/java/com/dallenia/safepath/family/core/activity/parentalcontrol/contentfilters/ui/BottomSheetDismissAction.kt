/*
 * Dismiss callback for the bottom sheet: sets the shared showBottomSheet state to false, then
 * reports SwitchChanged(true) to the screen through onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the bottom sheet when it is dismissed
 */
internal class BottomSheetDismissAction(
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheet.value = false
        onUiStateChanged(SwitchChanged(true))
    }
}
