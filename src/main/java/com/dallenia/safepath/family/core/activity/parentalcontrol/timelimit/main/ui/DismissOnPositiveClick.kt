/*
 * Click handler that runs the positive callback and then hides the dialog by writing false to the
 * shared visibility state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.MutableState

internal class DismissOnPositiveClick(
    private val isVisible: MutableState<Boolean>,
    private val onPositiveClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The callback runs first, so if it throws, the visibility state stays true.
        onPositiveClick()
        isVisible.value = false
    }
}
