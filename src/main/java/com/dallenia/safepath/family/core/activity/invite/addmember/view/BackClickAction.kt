/*
 * Handler for the app bar's back icon: invoking it sends ContinueClickEvent through the captured
 * onEvent callback.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.ContinueClickEvent

class BackClickAction(private val onEvent: (AddMemberProfileUiEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(ContinueClickEvent) }
}
