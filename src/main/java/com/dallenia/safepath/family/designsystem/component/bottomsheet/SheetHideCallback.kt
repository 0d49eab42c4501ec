/*
 * Takes an optional throwable, which it ignores, and calls onDismissListener only when sheetState
 * reports that the sheet is no longer visible.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideCallback(
    private val sheetState: SheetState,
    private val onDismissListener: () -> Unit,
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        if (!sheetState.isVisible) {
            onDismissListener()
        }
    }
}
