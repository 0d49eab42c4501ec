/*
 * Click handler that reports confirmation by calling onDialogAction with true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class DialogConfirmClick(private val onDialogAction: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDialogAction(true)
    }
}
