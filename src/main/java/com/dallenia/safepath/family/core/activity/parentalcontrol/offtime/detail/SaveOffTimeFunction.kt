/*
 * Writes one off time into a profile and gives back the save as a Completable. If the profile has
 * an off time with the given id, its name, times and days are overwritten. If not, a new enabled
 * entry is added and off times are turned on for the whole profile. The new profile data is built
 * with copy. It is then saved through ProfileUpdater on the profile stream of the view model's
 * service.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

import java.time.DayOfWeek
import java.time.LocalTime

class SaveOffTimeFunction(
  val name: String,
  val startTime: LocalTime,
  val endTime: LocalTime,
  val days: List<DayOfWeek>,
  val source: OffTimeDetailsViewModel,
  val profileId: Long,
  val offTimeId: String,
) : Function<Profile, CompletableSource> {
  override fun apply(profile: Profile): CompletableSource {
    // The list is copied so that an entry can be added without changing the profile's own list.
    // The entries inside are the same objects.
    val offTimes = profile.data.offTimes.toMutableList()
    // The profile's flag is kept as it is for updates. Only adding an entry forces it on.
    var enable = profile.data.isOffTimesEnabled
    // Adds a new off time when none has this id, otherwise updates the existing one in place
    val offTime = offTimes.find { offTime ->
      offTime.type == ProfileOffTimeType.OffTime && offTime.id == offTimeId
    }
    if (offTime == null) {
      offTimes.add(ProfileOffTime(
        id = "",
        enabled = true,
        name = name,
        type = ProfileOffTimeType.OffTime,
        start = startTime,
        end = endTime,
        days = days,
      ))
      // A new off time would have no effect while off times are off for the whole profile, so
      // adding one turns them on.
      enable = true
    } else {
      // This edits the existing entry object in place. That object is also referenced by the
      // original profile data.
      offTime.name = name
      offTime.start = startTime
      offTime.end = endTime
      offTime.days = days

    }
    val newData = profile.data.copy(
      offTimes = offTimes,
      isOffTimesEnabled = enable,
    )
    // The cast throws if the service is some other implementation. ignoreElement drops the result,
    // so only completion or an error is left. Errors that SaveErrorPredicate accepts end the save
    // as completed instead of failed.
    return (source.profileService as ProfileServiceImpl).getProfileFlow(profileId)
      .flatMapMaybe(ProfileUpdater(source, profileId, newData, 3) as Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any>>)
      .ignoreElement()
      .onErrorComplete(SaveErrorPredicate(source, profileId, 0))
  }
}
