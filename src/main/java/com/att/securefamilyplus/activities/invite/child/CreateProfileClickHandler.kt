/*
 * A no-argument click callback that sends OnContinueClicked through the supplied event sink each
 * time it is invoked; the screen stores it for the continue button.
 */
package com.att.securefamilyplus.activities.invite.child

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnContinueClicked

class CreateProfileClickHandler(private val onEvent: (CreateChildProfileEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnContinueClicked)
    }
}
