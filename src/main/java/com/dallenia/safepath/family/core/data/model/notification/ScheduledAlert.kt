/*
 * Describes a scheduled alert by name, title, requester, type and message, with an optional time
 * and location. Only address is var, so it can be filled in after creation.
 */
package com.dallenia.safepath.family.core.data.model.notification

import android.location.Location
import com.dallenia.safepath.family.core.data.model.ScheduledAlertEventType
import java.time.LocalTime

data class ScheduledAlert(
    val name: String,
    val title: String,
    val requester: Long,
    val time: LocalTime?,
    val location: Location?,
    var address: String?,
    val type: ScheduledAlertEventType,
    val message: String,
)
