/*
 * Replays one call of receiver.DayPicker with the label list, the starting checked values and the
 * optional listener captured at construction, using the Composer given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import java.time.DayOfWeek

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
class WeekdayCheckboxListWithState(
    private val receiver: WeekDayPicker,
    private val labelsFromMonday: List<String>,
    private val startValues: List<Boolean>,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Forwards exactly as WeekdayCheckboxListWithValues does: the changedFlags given to invoke
        // is dropped in favour of the stored changed with bit 0 set, and defaultFlags passes
        // unchanged.
        receiver.DayPicker(labelsFromMonday, startValues, onCheckedChange, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
