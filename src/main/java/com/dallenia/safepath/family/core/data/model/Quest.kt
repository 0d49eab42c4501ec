/*
 * Mutable quest record whose default id is the current epoch-millisecond time as text, with star
 * progress and completion state.
 */
package com.dallenia.safepath.family.core.data.model

import java.util.Date

data class Quest(
    var id: String = System.currentTimeMillis().toString(),
    var title: String = "",
    var task: String = "",
    var reward: String = "",
    var currentStars: Number = 0,
    var totalStars: Number = 0,
    var completedDate: Date? = null,
    var completed: Boolean = false
)
