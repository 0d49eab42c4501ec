package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.data.model.ScheduledAlert

/**
 * One row of the scheduled alerts list: the alert, its days as text, the "assigned for" text, and
 * whether a divider separates it from the row above (every row but the first).
 */
data class ScheduledAlertItem(
    val scheduledAlert: ScheduledAlert,
    val recurrenceText: String,
    val assignedForText: String,
    val showDivider: Boolean,
)
