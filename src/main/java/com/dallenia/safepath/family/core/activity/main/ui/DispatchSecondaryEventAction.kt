/*
 * Adapts onEvent to a no-argument callback; each call sends the shared OnDismissClicked instance.
 */
package com.dallenia.safepath.family.core.activity.main.ui

import com.dallenia.safepath.family.core.activity.main.OnDismissClicked

class DispatchSecondaryEventAction(
    private val onEvent: (OnDismissClicked) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnDismissClicked.INSTANCE)
    }
}
