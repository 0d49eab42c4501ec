/*
 * Shows the category bottom sheet while showBottomSheet is true, and returns null otherwise. It
 * builds the action list in a fixed order: block as the primary action, then allow, then ignore
 * only when the sheet data permits it. Each action is wired to a click handler that receives the
 * UI state and the event callback. Dismissing the sheet clears the flag and sends an empty
 * BottomSheetProfileBlockableData event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheets

@Composable
private fun CategoryBottomSheetContent(
    showBottomSheet: MutableState<Boolean>,
    bottomSheetData: BottomSheetProfileBlockableData,
    uiState: ContentFiltersUiState,
    onUiStateChanged: (Any) -> Unit
) = if (showBottomSheet.value) {
    // The lambda is remembered with onUiStateChanged as its key, so it is rebuilt only when that
    // callback changes.
    val onBottomSheetDismiss = remember(onUiStateChanged) {
        {
            showBottomSheet.value = false
            onUiStateChanged.invoke(BottomSheetProfileBlockableData())
        }
    }
    val platformActions = buildList {
        add(
            BottomSheetAction(
                label = a.A0(R.string.content_filters_category_option_block),
                isPrimary = true,
                clickAction = OnBlockClick(uiState, onUiStateChanged)
            )
        )
        add(
            BottomSheetAction(
                label = a.A0(R.string.content_filters_category_option_allow),
                clickAction = OnEnableClick(uiState, onUiStateChanged)
            )
        )
        // With canIgnore false the sheet shows two actions, and with it true it shows three, with
        // ignore last.
        if (bottomSheetData.canIgnore) {
            add(
                BottomSheetAction(
                    label = a.A0(R.string.content_filters_category_option_ignore),
                    clickAction = OnDisableClick(uiState, onUiStateChanged)
                )
            )
        }
    }
    BottomSheets.apply {
        BottomSheetComponent(
            header = bottomSheetData.header,
            actions = platformActions,
            onDismiss = { onBottomSheetDismiss() }
        )
    }
} else {
    null
}
