/*
 * Runs the wrapped action's onClick and then sets showBottomSheet to false, so the flag is cleared
 * only after onClick returns; if onClick throws, the flag keeps its value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.o2
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

class BottomSheetActionClick(
    private val action: BottomSheetAction,
    private val showBottomSheet: o2
) :
    () -> Unit {
    override fun invoke() {
        action.onClick()
        showBottomSheet.value = false
    }
}
