package com.dallenia.safepath.family.core.data.model.callandtext

/**
 * Flags telling whether an event happened during school hours or night hours.
 */
data class CarrierActivityFlags(
    val schoolHours: Boolean,
    val nightHours: Boolean
)
