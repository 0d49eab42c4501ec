/*
 * Supplies a lazy list item that renders FeedbackSection only while showFeedback is true. Because
 * the MutableState is read inside the composable lambda, the item recomposes when the flag
 * changes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun feedbackItemContent(
    state: CustomTimeLimitsUiState,
    onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    showFeedback: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit
= {
    if (showFeedback.value) {
        FeedbackSection(
            state = state,
            onEvent = onEvent
        )
    }
}
