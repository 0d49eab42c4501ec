package com.dallenia.safepath.family.core.data.model.dashboard

import java.time.Duration

data class ChildTimeLimit(
    /**
     * @return Free string value
     */
    val blockable: String,

    /**
     * @return Title of the time limit, if any.
     */
    val title: String?,

    /**
     * @return Total time limit within title.
     */
    val total: Duration,

    /**
     * @return Used time limit within title.
     */
    val used: Duration
) {

    // Durations are compared with minute precision.
    override fun equals(other: Any?): Boolean {
        // Equality ignores seconds: 10m30s and 10m59s compare equal.
        if (this === other) return true
        if (other !is ChildTimeLimit) return false
        return blockable == other.blockable &&
            title == other.title &&
            other.total.toMinutes() == total.toMinutes()
            && other.used.toMinutes() == used.toMinutes()
    }

    /**
     * Hashes the same minute-truncated values as equals, so equal limits hash alike.
     */
    override fun hashCode(): Int {
        var result = blockable.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        // For example, 59 seconds and 0 seconds both hash as 0 minutes.
        result = 31 * result + total.toMinutes().hashCode()
        result = 31 * result + used.toMinutes().hashCode()
        return result
    }
}
