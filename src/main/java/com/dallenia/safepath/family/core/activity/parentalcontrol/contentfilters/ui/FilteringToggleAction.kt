/*
 * Opens the filtering bottom sheet. It picks the action list that matches whether filtering is
 * currently enabled and stores it in the shared actions state. It then sets the filtering title on
 * the sheet data while keeping its other fields, and raises the show flag last.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

internal class FilteringToggleAction(
    private val actions: MutableState<List<BottomSheetAction>>,
    private val uiState: ContentFiltersUiState,
    private val filteringEnabledActions: ArrayList<BottomSheetAction>,
    private val filteringDisabledActions: ArrayList<BottomSheetAction>,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val context: Context,
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The enabled state gets the enabled action list and the disabled state gets the disabled
        // one. The when covers both Boolean values, so one list is always chosen.
        val bottomSheetActions = when (uiState.sections.filteringEnabled) {
            true -> filteringEnabledActions
            false -> filteringDisabledActions
        }
        actions.value = bottomSheetActions

        val title =
            context.getString(R.string.content_filters_category_filtering_title)
        bottomSheetData.value = bottomSheetData.value.copy(title = title)

        showBottomSheet.value = true
    }
}
