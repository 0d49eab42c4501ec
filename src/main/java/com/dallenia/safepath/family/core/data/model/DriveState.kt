/*
 * Pairs a driving flag with a timestamp Date.
 */
package com.dallenia.safepath.family.core.data.model

import java.util.Date

data class DriveState(
    val driving: Boolean,
    val timestamp: Date
)
