package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x0
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

/**
 * Screen content that renders the UI state and listens for alert events.
 */
class AddMemberScreenContent(private val activity: AddMemberProfileActivity) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb).equals(2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state is observed through the composer so a new state recomposes the screen.
            ComposeUpdater.handleEvents(
                (com.bumptech.glide.d.v(activity.viewModel.uiState, composer).value as AddMemberProfileUiState),
                AddMemberUiEventReference(
                    arity = 1,
                    receiver = activity,
                    owner = AddMemberProfileActivity::class.java,
                    name = "onUiEvent",
                    signature = "onUiEvent(Lcom/dallenia/safepath/family/core/activity/invite/addmember/AddMemberProfileUiEvent;)V",
                    flags = 0
                ),
                composer,
                8
            )
            // The collector is keyed on the alert flow and restarts only when that flow object
            // changes.
            x0.d(
                activity.viewModel.alertEvent,
                { activity.collectAlertEvents() },
                composer
            )
        }
    }
}
