/*
 * Runs the negative-click callback first, then hides the dialog by writing false to the shared
 * visibility state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.MutableState

class DismissOnNegativeClick(
    private val isVisible: MutableState<Boolean>,
    private val onNegativeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNegativeClick()
        isVisible.value = false
    }
}
