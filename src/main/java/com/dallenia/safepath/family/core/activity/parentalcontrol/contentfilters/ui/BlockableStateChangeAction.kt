/*
 * Sends a CategoryStateChanged event built from the bottom sheet's category and the warning
 * dialog's pending state, both read when invoked rather than when constructed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class BlockableStateChangeAction(
    private val bottomSheetData: MutableState<CategoryBottomSheetData>,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Requires the warning state to hold a ProfileBlockableState when this runs; the cast
        // throws otherwise.
        onUiStateChanged(
            CategoryStateChanged(
                bottomSheetData.value.category,
                uiState.warningDialogCategoryState.value as ProfileBlockableState
            )
        )
    }

}
