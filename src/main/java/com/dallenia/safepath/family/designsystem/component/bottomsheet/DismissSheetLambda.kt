/*
 * Acts as a no-argument function that launches the sheet's hide in the given scope, attaches
 * SheetHideCallback to that job's completion, and then runs the action's onClick.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetLambda constructor(
    private val coroutineScope: CoroutineScope,
    private val sheetData: BottomSheetAction,
    private val sheetState: SheetState,
    private val onDismissListener: () -> Unit

): () -> Unit{

    override fun invoke() {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion(SheetHideCallback(sheetState, onDismissListener))
        // Because launch returns at once, onClick runs before the hide has finished.
        sheetData.onClick.invoke()
    }
}
