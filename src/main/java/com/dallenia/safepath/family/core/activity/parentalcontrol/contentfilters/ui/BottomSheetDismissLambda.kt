/*
 * Dismiss callback that clears showBottomSheet and then calls onBottomSheetDismiss.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class BottomSheetDismissLambda(private val showBottomSheet: MutableState<Boolean>, private val onBottomSheetDismiss: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // This is cleared first, so onBottomSheetDismiss already finds the sheet flagged as
        // hidden.
        this.showBottomSheet.value = false
        this.onBottomSheetDismiss.invoke()
    }
}
