/*
 * Draws the time-limits screen inside the design-system theme as a scaffold. Its top bar is the
 * profile's toolbar and its bottom bar is the save button. The body gets the scaffold padding, the
 * view model's current state and the activity's state-change callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ThemedTimeLimitsContent(private val activity: TimeLimitsActivity,
                              private val profile: Profile) {
    @Composable
    operator fun invoke() {
        DSTheme {
            // The body reads activity.viewModel.uiState, which is backed by a MutableState, so it
            // recomposes whenever the view model stores a state that is not equal to the current
            // one.
            Scaffold(
                topBar = { TimeLimitsToolbar(activity, profile)() },
                bottomBar = { SaveButtonContent(activity)() }
            ) { padding ->
                com.google.firebase.b.timeLimitsContent(padding, activity.viewModel.uiState, activity::onUiStateChanged, currentComposer, 0)
            }
        }
    }
}
