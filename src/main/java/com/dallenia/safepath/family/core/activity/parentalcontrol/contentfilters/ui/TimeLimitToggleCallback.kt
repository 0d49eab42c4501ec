/*
 * Wraps the time-limit toggle callback and forwards each enable flag to it unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class TimeLimitToggleCallback(private val toggleTLOnDialogEvent: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        toggleTLOnDialogEvent(enable)
    }
}
