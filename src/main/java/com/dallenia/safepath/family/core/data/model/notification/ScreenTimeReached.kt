/*
 * Wraps a single udid string, and data class equality compares only that udid.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class ScreenTimeReached(
    val udid: String
)
