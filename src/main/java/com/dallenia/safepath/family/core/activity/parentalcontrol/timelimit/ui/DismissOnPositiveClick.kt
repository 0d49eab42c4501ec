/*
 * Runs the positive-click callback first, then clears the shared visibility flag so that the
 * dialog is dismissed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.MutableState

class DismissOnPositiveClick(
    private val isVisible: MutableState<Boolean>,
    private val onPositiveClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onPositiveClick()
        isVisible.value = false
    }
}
