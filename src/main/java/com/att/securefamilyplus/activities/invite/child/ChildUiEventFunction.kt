/*
 * Routes each CreateChildProfileEvent to onUiEvent of the held OverrideCreateChildProfileActivity,
 * one call per event, with no filtering.
 */
package com.att.securefamilyplus.activities.invite.child

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent

class ChildUiEventFunction(
    private val receiver: OverrideCreateChildProfileActivity,
    ) : (CreateChildProfileEvent) -> Unit {
        override fun invoke(event: CreateChildProfileEvent) {
            receiver.onUiEvent(event)
        }
    }
