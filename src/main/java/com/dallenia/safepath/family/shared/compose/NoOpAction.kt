package com.dallenia.safepath.family.shared.compose

/**
 * No-op action callback
 */
object NoOpAction : () -> Unit {
    /**
     * Holds one shared instance, so a stable callback is passed instead of a new lambda each time.
     */
    override fun invoke() {
        // No-op
    }
}
