package com.dallenia.safepath.family.core.data.model

/**
 * The user's rating of the app and an optional comment, sent to the feedback service.
 */
data class Feedback(
    val rating: Int,
    val message: String?
)
