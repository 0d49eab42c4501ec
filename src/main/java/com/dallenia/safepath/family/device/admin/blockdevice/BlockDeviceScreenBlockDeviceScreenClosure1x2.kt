/*
 * Supplies the bottom-sheet body as a composable that takes an o6: it wraps uiEvent in three
 * callback objects and hands them, with the current state, to BottomSheetContent.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

import androidx.compose.material3.o6
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BlockDeviceScreenBlockDeviceScreenClosure1x2(
    private val uiState: BlockDeviceUiState,
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : @Composable (o6) -> Unit {
    @Composable
    override operator fun invoke(it: o6) {
        val state = uiState
        // Callbacks are kept across recompositions until uiEvent changes
        val onCloseLambda = remember(uiEvent) { BlockDeviceScreenBlockDeviceScreenClosure1x2x1x1(uiEvent) }
        val onUnlockLambda = remember(uiEvent) { BlockDeviceScreenBlockDeviceScreenClosure1x2x2x1(uiEvent) }
        val onFabLambda = remember(uiEvent) { BlockDeviceScreenBlockDeviceScreenClosure1x2x3x1(uiEvent) }
        // Arguments are positional, so their order must match BottomSheetContent's parameters or
        // taps reach the wrong event.
        BottomSheetContent(state, onCloseLambda, onUnlockLambda, onFabLambda)
    }
}
