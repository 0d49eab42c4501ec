/*
 * Holds an optional list of blocked usage periods plus two map visibility flags for the dashboard.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType

data class ChildDashboardConfiguration(
    val blockUsagePeriods: List<MonitoringPeriodType>?,
    val devicesMapVisible: Boolean,
    val familyMapVisible: Boolean
)
