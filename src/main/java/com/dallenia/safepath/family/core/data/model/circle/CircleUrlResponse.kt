package com.dallenia.safepath.family.core.data.model.circle

/**
 * The category service's answer: its own status code (200 when it succeeded) and the categories.
 */
data class CircleUrlResponse(
    val status: Int,
    val results: List<CircleCategory>?
)
