/*
 * Click action that sets the shared sheet flag to true, which makes UsernameBottomSheetContent
 * compose its sheet.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState

/** Opens the country bottom sheet. */
class ShowBottomSheetAction(
    private val showingBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showingBottomSheet.value = true
    }
}
