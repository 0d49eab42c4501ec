/*
 * Dialog continue handler that runs the given callback, then hides the dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

class DialogContinueAction(
    private val dialogVisibility: MutableState<Boolean>,
    private val onContinueAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The callback runs first, so it still sees the dialog as visible; if it throws, the
        // dialog stays shown.
        onContinueAction()
        dialogVisibility.value = false
    }
}
