/*
 * Formats a numeric slider value as minutes text with slider_minutes, passing it converted to Int;
 * non-Number input throws.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.StringResourceIds

class MinutesTextFormatter(
    private val controller: SliderCardsController
) : Function1<Any, String> {
    override fun invoke(p1: Any): String = controller.activity.getString(
        StringResourceIds.slider_minutes, (p1 as Number).toInt()
    )
}
