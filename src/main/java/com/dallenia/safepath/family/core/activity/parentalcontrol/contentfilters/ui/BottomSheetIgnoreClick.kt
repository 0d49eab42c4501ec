/*
 * Builds the ignore callback for a category bottom sheet, which reports a CategoryToggled event
 * for that category with the toggle set to false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun BottomSheetIgnoreClick(
    bottomSheetData: MutableState<BottomSheetData>,
    onUiStateChanged: (Any) -> Unit
): () -> Unit {
    return { onUiStateChanged(CategoryToggled(bottomSheetData.value.category, false)) }
}
