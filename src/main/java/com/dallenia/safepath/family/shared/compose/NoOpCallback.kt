/*
 * Shared callback singleton that does nothing when invoked, for optional handlers.
 */
package com.dallenia.safepath.family.shared.compose

/**
 * No-op callback
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
