/*
 * Content lambda that draws ConfirmDialog using the visibility state and the two click callbacks
 * captured at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ConfirmDialogContent(
    private val isVisible: MutableState<Boolean>,
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Bit 0 is set on the captured change flags before they are passed on, so a stored value
        // of 6 arrives as 7.
        ConfirmDialog(isVisible, onPositiveClick, onNegativeClick, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
