/*
 * Suspend block that launches ShowSnackbarErrorSuspend on the stored scope with errorMessage, but
 * only when state.error is the ScreenTimeEventSingleton object.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.material3.SnackbarHostState
import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeEventSingleton
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorSnackbarLauncher(
    private val state: ScreenTimeState,
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any other error value, null included, launches nothing. The launch uses the stored scope
        // rather than the coroutineScope argument, so the snackbar runs as its own job.
        if (state.error is ScreenTimeEventSingleton) {
            scope.launch(block = ShowSnackbarErrorSuspend(snackBarHostState, errorMessage))
        }
    }
}
