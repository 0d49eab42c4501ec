/*
 * Zero-argument callback that calls onDialogAction with false on every invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class NegativeAction(
    private val onDialogAction: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDialogAction(false)
    }
}
