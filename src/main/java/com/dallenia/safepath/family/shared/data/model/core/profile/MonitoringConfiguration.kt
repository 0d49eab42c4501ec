/*
 * Holds monitoring settings and looks up the bed-time and school-time periods in the period list
 * by their type.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType

data class MonitoringConfiguration(
    val objectionableActivityEnabled: Boolean = false,
    val periods: List<MonitoringPeriod> = emptyList(),
) {
    /**
     * Returns the first matching period, so if a type repeats, later entries are ignored; returns
     * null on an empty list or no match.
     */
    private fun getMonitoringPeriod(predicate: (MonitoringPeriod) -> Boolean): MonitoringPeriod? =
        periods.firstOrNull(predicate)

    fun getNightHoursMonitoringPeriod() = getMonitoringPeriod { period ->
        period.type == MonitoringPeriodType.BedTime
    }

    fun getSchoolHoursMonitoringPeriod() = getMonitoringPeriod { period ->
        period.type == MonitoringPeriodType.SchoolTime
    }
}
