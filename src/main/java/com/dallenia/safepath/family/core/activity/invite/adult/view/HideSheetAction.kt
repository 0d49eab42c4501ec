/*
 * Closes the bottom sheet when invoked by setting the shared showBottomSheet state to false.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.MutableState

class HideSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
