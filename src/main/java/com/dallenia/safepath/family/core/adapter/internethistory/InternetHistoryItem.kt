package com.dallenia.safepath.family.core.adapter.internethistory

import com.dallenia.safepath.family.core.data.model.InternetHistoryDomain
import java.util.Date

/**
 * A row of the internet history list: a header (domain null) for the time a group of domains was
 * logged, or one domain of that group. isChecked marks the row the sticky header shows.
 */
data class InternetHistoryItem(
    val loggedAt: Date,
    val domain: InternetHistoryDomain?,
    var isChecked: Boolean = false,
) {
    fun isHeader(): Boolean = domain == null
}
