/*
 * Sends OnInfoLinkClicked through the supplied event sink on each invocation; the screen keeps one
 * instance per event callback for the info-link button.
 */
package com.att.securefamilyplus.activities.invite.child

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnInfoLinkClicked

class ShowInfoLinkHandler(private val onEvent: (CreateChildProfileEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnInfoLinkClicked)
    }
}
