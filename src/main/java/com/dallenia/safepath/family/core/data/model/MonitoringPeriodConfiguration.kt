/*
 * Monitoring periods for one profile age group, with a screen time duration that stays null unless
 * given.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

import java.time.Duration

data class MonitoringPeriodConfiguration(
    val ageGroup: ProfileAgeGroup,
    val periods: List<MonitoringPeriod>,
    val screenTimeDuration: Duration? = null,
)
