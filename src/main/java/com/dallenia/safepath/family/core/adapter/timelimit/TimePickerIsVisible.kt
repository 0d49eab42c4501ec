/*
 * Reports, as a function returning a Boolean, whether the holder's time picker view is currently
 * visible.
 */
package com.dallenia.safepath.family.core.adapter.timelimit

import android.view.View

class TimePickerIsVisible(
    private val holder: BaseLimitPickerHolder
) : () -> Boolean {
    override operator fun invoke(): Boolean = holder.binding.timelimitsTimepicker.visibility == View.VISIBLE
}
