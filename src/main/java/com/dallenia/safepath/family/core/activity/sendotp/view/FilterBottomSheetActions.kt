package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

/**
 * This function filters the items of the Bottom Sheet depending on the input.
 * @param bottomSheetActions list of bottom sheet items
 * @param filteredBottomSheetActions list of filtered bottom sheet items
 *
 */
private fun FilterBottomSheetActions(
    bottomSheetActions: MutableState<List<BottomSheetAction>>,
    filteredBottomSheetActions: MutableState<List<BottomSheetAction>>
): (String) -> Unit = { value ->
    val filteredBottomSheetElements = mutableListOf<BottomSheetAction>()

    val queriedBottomSheetElements = bottomSheetActions.value

    queriedBottomSheetElements.forEach { element ->
        if (value.lowercase().let(element.label.lowercase()::contains)) {
            // Matching is a case-insensitive substring test against the label; for example "ca"
            // keeps "Canada" and "Jamaica". An empty query matches every label, so all items are
            // kept.
            filteredBottomSheetElements.add(element)
        }
    }

    filteredBottomSheetActions.value = filteredBottomSheetElements
}
