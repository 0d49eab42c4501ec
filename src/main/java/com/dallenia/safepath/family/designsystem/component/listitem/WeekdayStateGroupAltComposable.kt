/*
 * Replays one call of receiver.WeekDayRow with the label list, the SnapshotStateList of checked
 * flags and the optional listener captured at construction, using the Composer passed to invoke.
 * The state list is forwarded as the same object, so the row reads its current contents on each
 * replay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.DayOfWeek

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
class WeekdayStateGroupAltComposable(
    private val receiver: WeekDayPicker,
    private val labelsFromMonday: List<String>,
    private val state: SnapshotStateList<Boolean>,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed gets bit 0 set and goes through updateChangedFlags; defaultFlags is
        // forwarded unchanged, and invoke's changedFlags is ignored.
        receiver.WeekDayRow(labelsFromMonday, state, onCheckedChange, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
