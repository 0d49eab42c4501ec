/*
 * Runs onPositiveClick and then sets the isVisible holder to false, so the callback always runs
 * before visibility is cleared.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.o2

class ConfirmPickerAction(
    private val isVisible: o2<Boolean>,
    private val onPositiveClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onPositiveClick()
        isVisible.value = false
    }
}
