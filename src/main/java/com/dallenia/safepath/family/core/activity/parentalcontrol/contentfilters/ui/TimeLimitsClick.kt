/*
 * Builds the time limits click callback, which chooses between two handlers based on the app
 * details state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState

@Composable
private fun TimeLimitsClick(
    uiState: AppDetailsUiState,
    onTLOffStateSelected: () -> Unit,
    onSetCustomTimeLimits: () -> Unit
): () -> Unit = {
    if (!uiState.isTimeLimitEnabled && !uiState.isTLLocallyEnabled) {
        // This runs only when both time limit flags are false; if either one is true, the custom
        // time limits handler runs instead.
        onTLOffStateSelected()
    } else {
        onSetCustomTimeLimits()
    }
}
