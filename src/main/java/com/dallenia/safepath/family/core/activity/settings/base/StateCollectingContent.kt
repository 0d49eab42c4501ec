/*
 * Collects the view model's uiState in a lifecycle-aware way and renders the verification code
 * screen, with events routed through a UiEventReference bound to the activity.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlinx.coroutines.flow.asStateFlow

@Composable
internal fun StateCollectingContent(
    activity: BaseSettingsAccountVerificationCodeActivity
) {
    // The cast requires uiState to currently hold an AccountVerificationCodeState.
    val state = activity.viewModel.uiState.asStateFlow().collectAsStateWithLifecycle().value as AccountVerificationCodeState
    RxSchedulers.VerificationCodeScreen(
        state = state,
        uiEvent = UiEventReference(activity, 1)
    )
}
