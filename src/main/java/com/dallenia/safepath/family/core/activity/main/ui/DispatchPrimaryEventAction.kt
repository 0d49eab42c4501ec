/*
 * Adapts onEvent to a no-argument callback; each call sends the shared PrimaryEvent instance.
 */
package com.dallenia.safepath.family.core.activity.main.ui

import com.dallenia.safepath.family.core.activity.main.PrimaryEvent

class DispatchPrimaryEventAction(
    private val onEvent: (PrimaryEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(PrimaryEvent.instance)
    }
}
