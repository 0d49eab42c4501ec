/*
 * Closing the bottom sheet sends a CategoryToggled event with false for the category held in the
 * sheet data.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

class BottomSheetCloseAction(
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The data is read when the sheet closes, not when this action is built.
        onUiStateChanged(CategoryToggled(bottomSheetData.value.category, false))
    }
}
