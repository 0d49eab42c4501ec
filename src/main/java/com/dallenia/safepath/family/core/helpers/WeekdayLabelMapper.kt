/*
 * Maps a DayOfWeek to its short display name in the default locale through
 * PricePlanDeviceFilter.getDialogDays.
 */
package com.dallenia.safepath.family.core.helpers

import java.time.DayOfWeek
import kotlin.jvm.internal.Lambda

class WeekdayLabelMapper(private val filter: PricePlanDeviceFilter) : Lambda<String>(1), (DayOfWeek) -> String {

    override fun invoke(item: DayOfWeek): String {
        return PricePlanDeviceFilter.getDialogDays(item)
    }
}
