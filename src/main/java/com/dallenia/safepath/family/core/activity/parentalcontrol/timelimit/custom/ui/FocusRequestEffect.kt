/*
 * Calls a() on focusRequester only when the state has search enabled; otherwise it does nothing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.ui.focus.t

suspend fun FocusRequestEffect(
    state: CustomTimeLimitsUiState,
    focusRequester: t,
) {
    if (state.searchEnabled) {
        focusRequester.a()
    }
}
