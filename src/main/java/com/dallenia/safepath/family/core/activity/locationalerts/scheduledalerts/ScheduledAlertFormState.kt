package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.model.ScheduledAlert
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter
import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.Recurrence
import com.dallenia.safepath.family.shared.data.model.RecurrenceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject

/**
 * Holds the form's working copy of an alert, starting from a blank one-off alarm when none is
 * loaded.
 */
class ScheduledAlertFormState
@Inject
constructor(
    val profileService: ProfileService,
    val deviceService: DeviceService,
    val scheduledAlertService: ScheduledAlertService,
    val filter: PricePlanDeviceFilter?
) : ViewModel() {

    var alert: ScheduledAlert
    var name: String
    var selectedProfiles: List<Profile>
    init {
        // The same id is used for both the alarm and the alert, keeping them linked.
        val id = com.afollestad.materialdialogs.utils.a.q0()!!
        val defaultAlarm = Alarm().apply {
            setId(id)
            setTitle("")
            setDescription("")
            // Defaults to the next full hour; % 24 wraps 23:xx to 00:00 instead of an invalid hour
            // 24.
            setTime(LocalTime.of((LocalTime.now().hour + 1) % 24, 0))
            setEnabled(true)
            // No days and RecurrenceType.None mean the default alert does not repeat.
            setRecurrence(Recurrence().also {
                it.days = listOf()
                it.type = RecurrenceType.None
            })
        }
        alert = ScheduledAlert(id, defaultAlarm, defaultProfile(), emptyList())
        name = ""
        selectedProfiles = emptyList()
    }

    // Read through alert each time, so these follow any replacement of alert.
    val days: List<DayOfWeek>
        get() = alert.alarm.recurrence.days

    val recurrenceType: RecurrenceType
        get() = alert.alarm.recurrence.type
}
