/*
 * Reports a confirmed dialog by calling onDialogAction with true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class ConfirmDialogAction(private val onDialogAction: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onDialogAction(true)

}
