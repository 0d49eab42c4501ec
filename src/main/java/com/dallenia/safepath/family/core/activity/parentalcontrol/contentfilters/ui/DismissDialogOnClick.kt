/*
 * On each click, hides the dialog by clearing its visibility state, then runs the
 * do-not-show-again callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class DismissDialogOnClick(
    private val dialogVisibility: MutableState<Boolean>,
    private val doNotShowAgainOnClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialogVisibility.value = false
        doNotShowAgainOnClick()
    }
}
