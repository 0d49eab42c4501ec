/*
 * Adapts a back-press callback to a no-argument function, forwarding each call unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class BackPressedAction(
    private val onBackPressed: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onBackPressed.invoke()
    }
}
