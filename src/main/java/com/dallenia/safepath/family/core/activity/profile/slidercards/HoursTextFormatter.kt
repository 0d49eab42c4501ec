/*
 * Turns a numeric slider value into hours text via slider_hours, converting it to Int; non-Number
 * input throws.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.core.StringResourceIds

class HoursTextFormatter(
    private val controller: SliderCardsController
) : Function1<Any, String> {
    override fun invoke(p1: Any): String {
        return controller.activity.getString(StringResourceIds.slider_hours, (p1 as Number).toInt())
    }
}
