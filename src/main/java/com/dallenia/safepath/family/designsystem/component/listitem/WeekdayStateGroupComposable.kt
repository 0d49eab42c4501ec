/*
 * Replays one call of receiver.WeekDayRow with the captured labels, the checked-flag state list
 * and the optional listener, using the Composer given to invoke. Because the state list is passed
 * by reference, changes made to it between replays are visible to the row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.DayOfWeek

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
class WeekdayStateGroupComposable(
    private val receiver: WeekDayPicker,
    private val labelsFromMonday: List<String>,
    private val state: SnapshotStateList<Boolean>,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the captured flags reach WeekDayRow: changed is ORed with 1 before
        // updateChangedFlags, and defaultFlags passes as stored.
        receiver.WeekDayRow(labelsFromMonday, state, onCheckedChange, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
