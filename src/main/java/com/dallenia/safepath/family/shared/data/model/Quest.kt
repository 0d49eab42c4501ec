/*
 * Tracks a quest's task, reward and star progress; the id defaults to the creation time in
 * milliseconds, as text.
 */
package com.dallenia.safepath.family.shared.data.model

import java.util.Date

data class Quest(
    var id: String = "${System.currentTimeMillis()}",
    var title: String = "",
    var task: String = "",
    var reward: String = "",
    var currentStars: Number = 0,
    var totalStars: Number = 0,
    var completedDate: Date? = null,
    var completed: Boolean = false,
)
