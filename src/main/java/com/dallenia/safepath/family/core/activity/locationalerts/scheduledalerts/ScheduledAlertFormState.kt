/*
 * Holds a scheduled-alert form as a ViewModel. Construction builds a default alert whose enabled
 * alarm is set for the next whole hour with no recurrence, and the days, recurrence type and
 * selected profiles read through to that alert. Create and update send the alert through the
 * remote's API and turn each HTTP response into a Completable that completes on success or fails
 * with a RepositoryException. Delete uses the remote's own method.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.model.ScheduledAlert
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter
import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.Recurrence
import com.dallenia.safepath.family.shared.data.model.RecurrenceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import io.reactivex.rxjava3.core.Completable
import retrofit2.Response
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject

class ScheduledAlertFormState
@Inject
constructor(
    val profileService: ProfileService,
    val deviceService: DeviceService,
    val scheduledAlertService: ScheduledAlertService,
    val filter: PricePlanDeviceFilter?
) : ViewModel() {

    // Replacing this changes what days, recurrenceType and selectedProfiles return, since they
    // read it on each access.
    var alert: ScheduledAlert
    var name: String
    /** The family members the form's alert is for (the members screen's ticks). */
    var selectedProfiles: List<Profile>
        get() = alert.profiles
        set(value) { alert.profiles = value }
    init {
        // One id is given to both the alarm and the alert; the !! throws if the call returns null.
        val id = com.afollestad.materialdialogs.utils.a.randomId()!!
        val defaultAlarm = Alarm().apply {
            setId(id)
            setTitle("")
            setDescription("")
            // Next whole hour, wrapped at midnight: at 14:37 this gives 15:00, and at 23:10 (23 +
            // 1) % 24 gives 00:00, which keeps LocalTime.of within its 0 to 23 hour range.
            setTime(LocalTime.of((LocalTime.now().hour + 1) % 24, 0))
            setEnabled(true)
            setRecurrence(Recurrence().also {
                it.days = listOf()
                it.type = RecurrenceType.None
            })
        }
        alert = ScheduledAlert(id, defaultAlarm, defaultProfile(), emptyList())
        name = ""
    }

    val days: List<DayOfWeek>
        get() = alert.alarm.recurrence.days

    val recurrenceType: RecurrenceType
        get() = alert.alarm.recurrence.type

    // Cast on every access, so each server call throws ClassCastException if the injected service
    // is not a ScheduledAlertRemote.
    private val remote: ScheduledAlertRemote
        get() = scheduledAlertService as ScheduledAlertRemote

    /** The form's alert created on the server (the edit screen's save of a new alert). */
    fun createScheduledAlert(): Completable =
        remote.repository.api.createScheduledAlert(alert).flatMapCompletable { completeOrFail(it) }

    /** The form's alert saved over the one the server holds under its id. */
    fun updateScheduledAlert(): Completable =
        remote.repository.api.updateScheduledAlert(alert.id, alert).flatMapCompletable { completeOrFail(it) }

    /** The form's alert deleted on the server. */
    fun deleteScheduledAlert(): Completable = remote.deleteScheduledAlert(alert)

    /** A failed response fails with the error type the response tells. */
    private fun completeOrFail(response: Response<Void>): Completable =
        if (response.isSuccessful) Completable.complete()
        else Completable.error(RepositoryException(errorTypeOf(response)))
}
