/*
 * Zero-argument callback that calls onDialogAction with true on every invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class ConfirmAction(
    private val onDialogAction: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDialogAction(true)
    }
}
