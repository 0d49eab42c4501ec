/*
 * Lists the three kinds of off-time; ProfileOffTime defaults to OffTime.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

enum class ProfileOffTimeType {
    BedTimeWeekday,
    BedTimeWeekend,
    OffTime
}
