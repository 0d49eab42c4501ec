package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.StringResourceIds

class HoursTextFormatter(
    private val presenter: SliderCardsController,
) : Function1<Int, String> {
    /**
     * Formats the number of hours into the slider hours string; the value is not converted or
     * bounded here.
     */
    override operator fun invoke(value: Int): String =
        presenter.activity.getString(StringResourceIds.slider_hours, value)
}
