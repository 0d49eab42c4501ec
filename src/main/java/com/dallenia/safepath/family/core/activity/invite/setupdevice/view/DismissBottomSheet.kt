/*
 * Closes the bottom sheet and resets the filtered action list to the full list, so a search typed
 * before dismissal no longer narrows the actions when the sheet is shown again.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

class DismissBottomSheet(
        private val showingBottomSheet: MutableState<Boolean>,
        private val bottomSheetActions: MutableState<List<BottomSheetAction>>,
        private val filteredBottomSheetActions: MutableState<List<BottomSheetAction>>,
    ): Function0<Unit> {
    override fun invoke() {
        showingBottomSheet.value = false
        filteredBottomSheetActions.value = bottomSheetActions.component1()
    }
}
