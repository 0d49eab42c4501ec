/*
 * Holds a flag and a list of MonitoringPeriod entries, and answers lookups over them, each
 * returning the first period with a matching type or null.
 */
package com.dallenia.safepath.family.core.data.model

data class MonitoringConfiguration(
    val objectionableActivityEnabled: Boolean = false,
    val periods: List<MonitoringPeriod> = emptyList()
) {
    /**
     * With the flag off and an empty list, this returns false.
     */
    fun isAnyNoteworthyEventConfigurationEnabled(): Boolean {
        if (objectionableActivityEnabled) {
            return true
        }
        return periods.any { it.enabled }
    }

    /**
     * Scans the list in order, so when two periods share a type only the earlier one is ever
     * returned.
     */
    fun getMonitoringPeriod(condition: (MonitoringPeriod) -> Boolean): MonitoringPeriod? {
        for (element in periods) if (condition(element)) return element
        return null
    }

    fun getNightHoursMonitoringPeriod(): MonitoringPeriod? {
        return getMonitoringPeriod { it.type == MonitoringType.BedTime }
    }

    fun getSchoolHoursMonitoringPeriod(): MonitoringPeriod? {
        return getMonitoringPeriod { it.type == MonitoringType.SchoolTime }
    }
}
