/*
 * Runs the negative-click callback first, while isVisible is still true, then sets the shared
 * isVisible state to false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.o2

internal class DismissOnNegativeClick(
    private val isVisible: o2<Boolean>,
    private val onNegativeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNegativeClick()
        isVisible.value = false
    }
}
