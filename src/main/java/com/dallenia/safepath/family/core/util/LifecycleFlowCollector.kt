package com.dallenia.safepath.family.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow's events only while the lifecycle is at least STARTED.
suspend fun <T> Lifecycle.LifecycleFlowCollector(
    flow: Flow<T>,
    onEvent: (T) -> Unit
) {
    // Collection is cancelled below STARTED and restarted from scratch each time the lifecycle
    // returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.OnEventFlowCollector(onEvent) }
}
