/*
 * Callback that first calls clearFocus(false) and then sends OnLinkClicked.INSTANCE through
 * onEvent, so the event is handled with no field focused.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnLinkClicked

class ClearFocusAndNotifyAction(
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val onEvent: (CreateChildProfileEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus(false)
        onEvent(OnLinkClicked.INSTANCE)
    }
}
