/*
 * Replays one call of receiver.DayItem for a single weekday. The label pair, the shared
 * SnapshotStateList of checked flags, this day's index and the optional listener are captured at
 * construction and forwarded with the Composer passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.DayOfWeek

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
class WeekdayCheckboxComposable(
    private val receiver: WeekDayPicker,
    private val labels: Pair<*, *>,
    private val stateValues: SnapshotStateList<Boolean>,
    private val index: Int,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // DayItem takes no defaultFlags; only changed, with bit 0 set, goes through
        // updateChangedFlags, and invoke's changedFlags is ignored.
        receiver.DayItem(labels, stateValues, index, onCheckedChange, composer, updateChangedFlags(changed or 1))
    }
}
