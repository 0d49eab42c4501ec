/*
 * Pairs a fixed UsageType with mutable settings that are off and zero by default.
 */
package com.dallenia.safepath.family.core.data.model

data class LimitConfiguration(
    val type: UsageType,
    var enabled: Boolean = false,
    var value: Double = 0.0,
    var notifyOnly: Boolean = false
)
