/*
 * Renders the time limits screen from the activity's view model. The loading and UI state flows
 * are collected as Compose state, so each new value recomposes the scaffold. UI events go to the
 * activity's processUiEvent, and the back arrow goes through the activity's back dispatcher.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.TimeLimitsScaffold

@Composable
internal fun ContentComposable(activity: CustomTimeLimitsActivity) {
    val viewModel = activity.viewModel
    val loadingState = viewModel.loadingState.collectAsState()
    val uiState = viewModel.uiStateFlow.collectAsState()

    TimeLimitsScaffold(
        uiState = uiState.value,
        uiEventHandler = activity::processUiEvent,
        onNavigationBackPress = {
            activity.onBackPressedDispatcher.onBackPressed()
        },
        loadingState = loadingState.value,
        timeLimitHelper = viewModel.timeLimitHelper
    )
}
