/*
 * Back-press callback that sends the singleton OnBackClicked event to onEvent each time it runs;
 * EventAppBarContent remembers it as the back action.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnBackClicked
import kotlin.jvm.internal.Lambda

class EventEmitterCallback(
    private val onEvent: (CreateChildProfileEvent) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onEvent(OnBackClicked.INSTANCE)
    }
}
