/*
 * Toggles the first time picker on a click. If it is visible it collapses; otherwise it expands
 * and the second picker collapses. For example, with the first picker hidden and the second open,
 * one click opens the first and closes the second.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.view.View
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView

class TimePickerToggleClickListener(
    private val timePickerView: TimePickerView,
    private val secondTimePickerView: TimePickerView
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        if (timePickerView.isTimePickerVisible()) {
            timePickerView.setExpanded(false)
        } else {
            timePickerView.setExpanded(true)
            secondTimePickerView.setExpanded(false)
        }
    }
}
