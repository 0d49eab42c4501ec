/*
 * On click, reads the category from bottomSheetData at that moment and sends CategoryToggled for
 * it with true. The cast throws if the value is not a BottomSheetData.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.o2

class BottomSheetConfirmClick2(
    private val bottomSheetData: o2,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onUiStateChanged(CategoryToggled((bottomSheetData.value as BottomSheetData).category, true))
    }
}
