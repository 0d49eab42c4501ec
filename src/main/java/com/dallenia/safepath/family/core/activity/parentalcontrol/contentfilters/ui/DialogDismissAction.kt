/*
 * Reports a dismissed dialog by calling onDialogAction with false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class DialogDismissAction(private val onDialogAction: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onDialogAction(false)

}
