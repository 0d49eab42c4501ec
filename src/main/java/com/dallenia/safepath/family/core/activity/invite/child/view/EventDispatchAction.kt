/*
 * Callback that sends the singleton OnContinueClicked event through onEvent each time it runs; the
 * form's continue button uses it.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnContinueClicked

class EventDispatchAction(
    private val onEvent: (CreateChildProfileEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnContinueClicked.INSTANCE)
    }
}
