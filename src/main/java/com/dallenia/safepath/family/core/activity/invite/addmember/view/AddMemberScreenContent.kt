/*
 * Renders the Add Member body for a slot that also receives a scope and a DialogStateHolder.
 * Either branch depends only on state and onEvent. Each branch runs inside its own replaceable
 * group, so Compose can swap one for the other when hasError flips. Only the error branch
 * remembers a click action: a RetryClickAction that sends OnTryAgainClicked through onEvent when
 * TryAgainScreen's button is pressed.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiState
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

/**
 * Chooses between the try-again screen and the member content based on hasError.
 */
class AddMemberScreenContent(
        private val state: AddMemberProfileUiState,
        private val onEvent: (AddMemberProfileUiEvent) -> Unit
) : (f0, DialogStateHolder, Composer, Int) -> Unit {
    override fun invoke(scope: f0, dialogState: DialogStateHolder, composer: Composer, flags: Int) {
        // When the change flags report nothing new and the composer is in a skipping pass, the
        // previous output is kept and the body is not run.
        if ((flags and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A failed load shows TryAgainScreen; otherwise the member content is shown.
            when (state.hasError) {
                true -> {
                    composer.startReplaceableGroup(1982445326)
                    composer.startReplaceableGroup(1982445368)
                    val invalid = composer.changedInstance(onEvent)
                    var onTryAgain = composer.rememberedValue()
                    // The retry action is built on first composition, or when onEvent is a new
                    // instance, so the button always reports to the current callback.
                    if (invalid || onTryAgain === Composer.Empty) {
                        onTryAgain = RetryClickAction(onEvent)
                        composer.updateRememberedValue(onTryAgain)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    RxSchedulers.TryAgainScreen(
                            onTryAgain as () -> Unit,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                false -> {
                    composer.startReplaceableGroup(1982445438)
                    // State and onEvent go straight through to the member list. No click action is
                    // remembered on this path.
                    ComposeUpdater.AddMemberContent(state, onEvent, composer, 8)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
