/*
 * Wraps one call to ComposeUpdater.AddMemberContent as a (Composer, Int) lambda that replays the
 * captured state and onEvent. The flags argument is ignored, and changed is passed with its lowest
 * bit set through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiState
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import kotlin.reflect.f0

class AddMemberContentWrapper(
        private val state: AddMemberProfileUiState,
        private val onEvent: (AddMemberProfileUiEvent) -> Unit,
        private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUpdater.AddMemberContent(state, onEvent, composer, f0.L0(changed or 1))
    }
}
