/*
 * Builds the confirm callback for the category warning dialog, which hides the dialog and reports
 * a CategoryStateChanged event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun BottomSheetConfirmClick(
    uiState: ContentFiltersUiState,
    bottomSheetData: MutableState<BottomSheetData>,
    onUiStateChanged: (Any) -> Unit
): () -> Unit {
    // Both the category and the warning dialog state are read when the click fires, not when the
    // callback is built, so they reflect the latest values.
    return {
        uiState.showWarningDialog.value = false
        onUiStateChanged(
            CategoryStateChanged(
                category = bottomSheetData.value.category,
                state = uiState.warningDialogCategoryState.value
            )
        )
    }
}
