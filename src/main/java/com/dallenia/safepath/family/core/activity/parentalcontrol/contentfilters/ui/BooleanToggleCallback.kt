/*
 * Wraps a Boolean callback as a function object and forwards each enable flag to it unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class BooleanToggleCallback(private val toggleCFOnDialogEvent: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        toggleCFOnDialogEvent(enable)
    }
}
