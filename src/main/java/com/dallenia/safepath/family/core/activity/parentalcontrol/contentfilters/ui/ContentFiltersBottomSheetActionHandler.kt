/*
 * Handles a state picked in the content filters bottom sheet: it clears expandAll, then sends a
 * CategoryStateChanged event that pairs the sheet's category with the picked state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class ContentFiltersBottomSheetActionHandler(
    private val expandAll: MutableState<Boolean>,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (ProfileBlockableState) -> Unit {
    override fun invoke(p1: ProfileBlockableState) {
        expandAll.value = false
        // bottomSheetData is read when the handler is called, so the category comes from the sheet
        // as it is at that moment.
        onUiStateChanged(CategoryStateChanged(bottomSheetData.value.category, p1))
    }
}
