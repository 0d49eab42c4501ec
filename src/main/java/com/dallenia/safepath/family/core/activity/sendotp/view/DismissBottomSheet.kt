package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

/**
 * Function to dismiss the Bottom Sheet
 */
private fun DismissBottomSheet(
    showingBottomSheet: MutableState<Boolean>,
    bottomSheetActions: MutableState<List<BottomSheetAction>>,
    filteredBottomSheetActions: MutableState<List<BottomSheetAction>>
): () -> Unit = {
    showingBottomSheet.value = false
    filteredBottomSheetActions.value = bottomSheetActions.value
}
