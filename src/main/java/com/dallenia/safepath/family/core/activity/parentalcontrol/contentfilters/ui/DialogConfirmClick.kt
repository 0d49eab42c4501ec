/*
 * Holds two dialog confirm callbacks: a composable that passes true to onDialogAction, and a class
 * that hides the warning dialog and then runs the positive action.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun DialogConfirmClick(onDialogAction: (Boolean) -> Unit): () -> Unit = {
    onDialogAction(true)
}

class DialogConfirmClick(
    private val warningDialogVisibility: MutableState<Boolean>,
    private val positiveOnClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        warningDialogVisibility.value = false
        positiveOnClick.invoke()
    }
}
