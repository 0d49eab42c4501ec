package com.dallenia.safepath.family.core.data.model.callandtext

/**
 * The carrier activity service's aggregates for one line: calls and messages, each with its hourly
 * histogram and its school-hours, night and total counts.
 */
data class PhoneActivityAggregatesContainer(
    val callAggregates: CallActivityAggregates,
    val messageAggregates: CallActivityAggregates
)
