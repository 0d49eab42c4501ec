/*
 * Hides a confirmation dialog by setting its visibility state to false, then runs the supplied
 * turn-off callback, in that order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class ConfirmDialogDismissHandler(
    private val dialogVisibility: MutableState<Boolean>,
    private val turnOffOnClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        dialogVisibility.value = false
        turnOffOnClick()
    }
}
