/*
 * Formats a numeric value as hours text from the period_hours plural resource, using the Int value
 * both to pick the plural form and as the format argument.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.PluralStringResources

class PeriodHoursTextFormatter(
    private val controller: SliderCardsController
) : Function1<Any, String> {
    override fun invoke(p1: Any): String {
            val value = (p1 as Number).toInt()
            return controller.activity.resources.getQuantityString(PluralStringResources.period_hours, value, value)
        }
}
