package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.MutableState

/**
 * Runs the caller's negative action, then hides the dialog.
 */
internal class DismissOnNegativeClick(
    private val isVisible: MutableState<Boolean>,
    private val onNegativeClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // The callback runs before the dialog is hidden, so it still sees the dialog as visible.
        onNegativeClick()
        isVisible.value = false
    }
}
