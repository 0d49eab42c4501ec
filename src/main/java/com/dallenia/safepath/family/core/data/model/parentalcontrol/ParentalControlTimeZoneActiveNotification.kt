/*
 * Carries only the id of one active time-zone notification.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

data class ParentalControlTimeZoneActiveNotification(
    val id: String,
)
