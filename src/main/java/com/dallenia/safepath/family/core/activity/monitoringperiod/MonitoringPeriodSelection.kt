package com.dallenia.safepath.family.core.activity.monitoringperiod

import com.android.billingclient.api.x
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod
import com.dallenia.safepath.family.shared.data.model.core.profile.MonitoringConfiguration
import io.reactivex.rxjava3.core.Completable
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Saves the days and the start and end times of this screen's monitoring period on the profile:
 * the profile's period of that type takes them (keeping its enabled state), or a new enabled one
 * is added when the profile has none; the change goes to the server as a patch.
 */
fun MonitoringPeriodChecker.saveSelection(
    days: List<DayOfWeek>,
    start: LocalTime,
    end: LocalTime,
    profileId: Long
): Completable = profileService.getProfileFlow(profileId).flatMapCompletable { profile ->
    val configuration = profile.data.monitoringConfiguration ?: MonitoringConfiguration()
    val current = configuration.periods.firstOrNull { it.type == monitoringPeriodType }
    val saved = (current ?: MonitoringPeriod(id = "", type = monitoringPeriodType, enabled = true))
        .copy(days = days.toList(), start = start, end = end)
    val periods = if (current != null) {
        configuration.periods.map { if (it === current) saved else it }
    } else {
        configuration.periods + saved
    }
    val updated = profile.copy(
        data = profile.data.copy(monitoringConfiguration = configuration.copy(periods = periods))
    )
    (profileService as ProfileServiceImpl).patch(profile.id, x.z(updated, profile)).ignoreElement()
}
