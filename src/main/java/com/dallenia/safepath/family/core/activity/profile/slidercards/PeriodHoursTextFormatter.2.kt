package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.PluralStringResources

class PeriodHoursTextFormatter(
    private val presenter: SliderCardsController,
) : Function1<Int, String> {
    /**
     * Passes the value twice: once to pick the plural form and once as the format argument, so 1
     * and 5 get different wording.
     */
    override operator fun invoke(value: Int): String =
        presenter.activity.resources.getQuantityString(
            PluralStringResources.period_hours,
            value,
            value,
        )
}
