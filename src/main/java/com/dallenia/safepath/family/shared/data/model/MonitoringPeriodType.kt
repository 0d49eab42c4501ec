/*
 * Lists the kinds of monitoring period, with separate weekday and weekend bedtimes.
 */
package com.dallenia.safepath.family.shared.data.model

enum class MonitoringPeriodType {
    BedTime,
    BedTimeWeekday,
    BedTimeWeekend,
    OffTime,
    SchoolTime,
}
