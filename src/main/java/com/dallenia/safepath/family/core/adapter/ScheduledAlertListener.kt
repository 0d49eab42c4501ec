package com.dallenia.safepath.family.core.adapter

/**
 * What a row of the scheduled alerts list reports: a tap on the row, and its switch turned on or
 * off; both name the alert by its id.
 */
interface ScheduledAlertListener {
    fun onScheduledAlertClick(id: String)

    fun onEnableScheduledAlertClick(enabled: Boolean, id: String)
}
