/*
 * Groups a circle's parental-control settings, each kept as a string, with its active
 * notifications.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

data class ParentalControlTimeZoneInfo(
    val activeNotifications: List<ParentalControlTimeZoneActiveNotification>?,
    val circleName: String,
    val coppaAgreement: String,
    val debugEnabled: String,
    val defaultAssignedProfile: String,
    val enabled: String,
    val locale: String,
    val mode: String,
    val timezone: String,
    val weekend: String,
)
