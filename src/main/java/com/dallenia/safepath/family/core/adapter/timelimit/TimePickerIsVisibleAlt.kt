/*
 * Does the same visibility check as TimePickerIsVisible, but reads the time picker from a
 * PlatformTimeLimitViewHolder.
 */
package com.dallenia.safepath.family.core.adapter.timelimit

import android.view.View

class TimePickerIsVisibleAlt(
    private val holder: PlatformTimeLimitViewHolder
) : () -> Boolean {
    override operator fun invoke(): Boolean = holder.binding.timelimitsTimepicker.visibility == View.VISIBLE
}
