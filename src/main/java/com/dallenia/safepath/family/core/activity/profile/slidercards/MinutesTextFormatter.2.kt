package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.StringResourceIds

class MinutesTextFormatter(
    private val presenter: SliderCardsController,
) : Function1<Int, String> {
    /**
     * Formats the number of minutes into the slider minutes string; the value is not converted or
     * bounded here.
     */
    override operator fun invoke(value: Int): String =
        presenter.activity.getString(StringResourceIds.slider_minutes, value)
}
