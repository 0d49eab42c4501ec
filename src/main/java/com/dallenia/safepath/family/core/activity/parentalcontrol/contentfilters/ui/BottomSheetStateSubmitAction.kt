/*
 * Turns a BottomSheetActionItem into an action that sends onUiStateChanged a CategoryStateRequest,
 * pairing the category held in bottomSheetData with the item's newState.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.util.BottomSheetActionItem

internal class BottomSheetStateSubmitAction(
    private val it: BottomSheetActionItem,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val bottomSheetData: MutableState<*>,
) : Function0<Unit> {
    override operator fun invoke() {
        val newState = it.newState
        // bottomSheetData is read only after this check, so its value must be a BottomSheetData
        // whenever newState is set, or the cast throws.
        if (newState != null) {
            onUiStateChanged(CategoryStateRequest(
                (bottomSheetData.value as BottomSheetData).category,
                newState))
        }
    }
}
