package com.dallenia.safepath.family.core.component

/**
 * Told after a tap changes the week day picker's selection; it reads the new selection from the
 * picker.
 */
fun interface WeekDayPickerChangeListener {
    fun onDaysChanged(view: WeekDayPickerView)
}
