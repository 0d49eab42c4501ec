/*
 * Formats a minute count with the activity's period_minutes plural resource, using minutes both as
 * the quantity and as the format argument.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.PluralStringResources

class PeriodMinutesFormatter(
        private val controller: SliderCardsController
) : (Int) -> String {

    override fun invoke(minutes: Int): String =
            controller.activity.resources.getQuantityString(PluralStringResources.period_minutes, minutes, minutes)
}
