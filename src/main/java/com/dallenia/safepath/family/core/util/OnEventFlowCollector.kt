package com.dallenia.safepath.family.core.util

import kotlinx.coroutines.flow.Flow

// Collects every event of the flow and hands it to onEvent.
suspend fun <T> Flow<T>.OnEventFlowCollector(
    onEvent: (T) -> Unit
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    collect { event -> onEvent(event) }
}
