/*
 * Dismiss counterpart of ConfirmIgnoredDialogAction, which forwards false to onIgnoredDialogAction
 * on every call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class IgnoredDialogDismiss(private val onIgnoredDialogAction: (Boolean) -> Unit) :
    () -> Unit {

    override fun invoke() {
        onIgnoredDialogAction(false)
    }
}
