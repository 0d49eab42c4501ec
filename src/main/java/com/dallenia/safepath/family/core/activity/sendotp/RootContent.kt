/*
 * Feeds the ViewModel's current UI state into the activity's root composable, recomposing whenever
 * that state flow emits.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.asStateFlow

@Composable
internal fun RootContent(activity: SendOtpActivity) {
    activity.RootComposable(activity.viewModel.uiState.asStateFlow().collectAsState().value)
}
