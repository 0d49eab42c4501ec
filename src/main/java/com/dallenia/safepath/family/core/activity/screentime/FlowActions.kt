package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Runs action for each value the flow emits while this composition stays; a new flow restarts the
 * collection. The values are taken to be of the action's type (the view model's effect channel).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> Flow<*>.collectWithActions(action: (T) -> Unit) {
    LaunchedEffect(this) {
        collect { action(it as T) }
    }
}
