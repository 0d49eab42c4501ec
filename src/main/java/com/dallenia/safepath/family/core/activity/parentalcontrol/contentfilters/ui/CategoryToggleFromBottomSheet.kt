package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

/**
 * Enables the category held by the bottom sheet data
 */
class CategoryToggleFromBottomSheet(
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always sends enabled as true, whatever the category's current state.
        onUiStateChanged(CategoryToggled(bottomSheetData.value.category, true))
    }
}
