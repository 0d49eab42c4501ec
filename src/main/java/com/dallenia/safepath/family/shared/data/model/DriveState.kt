/*
 * Pairs a driving flag with the Date at which it held.
 */
package com.dallenia.safepath.family.shared.data.model

import java.util.Date

data class DriveState(
    val driving: Boolean,
    val timestamp: Date
)
