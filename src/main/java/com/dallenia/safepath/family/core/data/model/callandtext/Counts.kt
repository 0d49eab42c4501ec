package com.dallenia.safepath.family.core.data.model.callandtext

/**
 * Running tallies of activity; byHour indexes 0 to 23.
 */
class Counts(
    var total: Long = 0L,
    var school: Long = 0L,
    var night: Long = 0L,
    // One count per hour of the day
    var byHour: LongArray = LongArray(24)
)
