/*
 * Confirms by passing true to onIgnoredDialogAction; IgnoredDialogDismiss passes false to the same
 * kind of callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

/**
 * Function to confirm ignore dialog
 */
class ConfirmIgnoredDialogAction(private val onIgnoredDialogAction: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onIgnoredDialogAction(true)
    }
}
