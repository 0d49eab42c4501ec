/*
 * Click handler that reports dismissal by calling onDialogAction with false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class DialogDismissClick(private val onDialogAction: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDialogAction(false)
    }
}
