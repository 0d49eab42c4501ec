/*
 * Shows the bottom sheet by setting the shared showingBottomSheet state to true.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.MutableState

class OpenBottomSheet(
    private val showingBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showingBottomSheet.value = true
    }
}
