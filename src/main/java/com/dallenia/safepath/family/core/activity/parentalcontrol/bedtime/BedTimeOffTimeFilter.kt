/*
 * Predicate true only for weekday or weekend bedtime off times. OffTimeSaveFunction uses it to
 * drop existing bedtimes before adding the edited ones.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType

object BedTimeOffTimeFilter : Function1<ProfileOffTime, Boolean> {
    override fun invoke(time: ProfileOffTime): Boolean =
        time.type == ProfileOffTimeType.BedTimeWeekday || time.type == ProfileOffTimeType.BedTimeWeekend
}
