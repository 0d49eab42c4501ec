/*
 * Builds the confirm callback for category actions: it closes the bottom sheet first, then reports
 * the combined action list as a CategoryActionsChanged event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

@Composable
internal fun CategoryActionsConfirm(
    showBottomSheet: MutableState<Boolean>,
    onUiStateChanged: (Any) -> Unit,
    actions: MutableState<List<BottomSheetAction>>,
    categoryPlatformActions: List<BottomSheetAction>
): () -> Unit {
    return {
        showBottomSheet.value = false
        // The current actions come first and the platform actions follow, and duplicates are kept,
        // so 2 current plus 3 platform actions gives a list of 5.
        onUiStateChanged(CategoryActionsChanged(actions.value + categoryPlatformActions))
    }
}
