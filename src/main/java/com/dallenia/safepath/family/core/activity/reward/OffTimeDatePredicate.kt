package com.dallenia.safepath.family.core.activity.reward

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import java.time.LocalDate
import java.util.function.Predicate

/**
 * Keeps the off-times that apply on the date: enabled, and set for the date's day of the week.
 */
class OffTimeDatePredicate(private val date: LocalDate) : Predicate<ProfileOffTime> {
    override fun test(offTime: ProfileOffTime): Boolean = offTime.enabled && offTime.days.contains(date.dayOfWeek)
}
