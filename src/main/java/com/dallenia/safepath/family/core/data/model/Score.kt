/*
 * Wraps a single double value as a typed score.
 */
package com.dallenia.safepath.family.core.data.model

data class Score(
    val value: Double,
)
