/*
 * Suspend block that shows errorMessage through snackBarHostState.showSnackbar. It suspends until
 * that call returns, which is why ErrorSnackbarLauncher runs it as its own launched job.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarErrorSuspend(
    private val snackBarHostState: SnackbarHostState,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackBarHostState.showSnackbar(errorMessage)
    }
}
