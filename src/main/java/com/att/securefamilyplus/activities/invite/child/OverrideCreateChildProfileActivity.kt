/*
 * Extends the child-profile creation screen with a protection-level choice. Continue clicks are
 * first logged together with the current level. Year and month picks are then dropped.
 * ChildInviteEvents are handled here, and a level selection is written into the view model's
 * protectionLevel flow. Every other event goes to the base activity. The screen collects both the
 * base UI state and the protection level, so it recomposes when either one changes.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import com.dallenia.safepath.family.core.activity.invite.child.OnContinueClicked
import com.dallenia.safepath.family.core.activity.invite.child.OnMonthSelected
import com.dallenia.safepath.family.core.activity.invite.child.OnYearSelected
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OverrideCreateChildProfileActivity : CreateChildProfileActivity() {

    /**
     * The activity requires its view model to be an OverrideCreateChildProfileViewModel; the cast
     * is repeated on every access.
     */
    private val overrideViewModel get() = viewModel as OverrideCreateChildProfileViewModel

    override fun onUiEvent(event: CreateChildProfileUiEvent) {
        // Logging runs before the routing below, whatever branch the event takes next.
        if (event is OnContinueClicked) {
            sendContinueClickedEvent()
        }

        if (event is OnYearSelected || event is OnMonthSelected) {
            return
        } else if (event is ChildInviteEvent) {
            if (event is OnProtectionLevelSelected) {
                // The stored level is read later by the view model's findProfile to pick the age
                // group.
                overrideViewModel.protectionLevel.update { event.level }
            }
        } else {
            super.onUiEvent(event)
        }
    }

    @Composable
    override fun CreateChildProfileComposable() {
        val uiState: CreateChildProfileUiState by viewModel.uiState.collectAsState()
        val protectionLevel by overrideViewModel.protectionLevel.asStateFlow().collectAsState()
        // Both collected values, with onUiEvent as the event sink, are handed to the screen
        // content.
        com.bumptech.glide.c.h(uiState, protectionLevel, ::onUiEvent)
    }

    private fun sendContinueClickedEvent() {
        val analytics = analytics
        val analyticsEvent = AnalyticsEvent2()
        // This records the current level's name. Before any selection it is the name of
        // ProtectionLevel.None, the flow's initial value.
        analyticsEvent.put(
            "ChildProfilePermissionSelected",
            overrideViewModel.protectionLevel.value.name
        )

        analytics.broadcastEventWithParams("ProfileChildRegisterBtn", analyticsEvent)
    }
}
