/*
 * Retry button handler: invoking it sends the OnTryAgainClicked singleton to onEvent.
 * AddMemberScreenContent remembers one per onEvent for TryAgainScreen.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.OnTryAgainClicked

class RetryClickAction(private val onEvent: (AddMemberProfileUiEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(OnTryAgainClicked.INSTANCE) }
}
