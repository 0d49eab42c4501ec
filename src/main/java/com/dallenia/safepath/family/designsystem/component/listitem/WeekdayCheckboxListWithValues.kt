/*
 * Replays one call of receiver.DayPicker with the captured label list, starting values and
 * optional listener, using the Composer that invoke receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import java.time.DayOfWeek

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
class WeekdayCheckboxListWithValues(
    private val receiver: WeekDayPicker,
    private val labelsFromMonday: List<String>,
    private val startValues: List<Boolean>,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed is ORed with 1 and converted by updateChangedFlags; defaultFlags goes
        // through unchanged, and the incoming changedFlags is not used.
        receiver.DayPicker(labelsFromMonday, startValues, onCheckedChange, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
