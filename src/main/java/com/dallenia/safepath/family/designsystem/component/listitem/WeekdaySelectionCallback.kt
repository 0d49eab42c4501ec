/*
 * Records one weekday's new checked value in the shared list, then reports every checked position
 * as a DayOfWeek.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.DateTimeException
import java.time.DayOfWeek

// Checked-change callback for one weekday; reports every checked day (index 0 is Monday)
class WeekdaySelectionCallback(
    private val stateValues: SnapshotStateList<Boolean>,
    private val index: Int,
    private val onCheckedChange: ((List<DayOfWeek>) -> Unit)?,
) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        // This write comes before the scan below, so the reported list already includes the
        // change; an index outside the list throws.
        stateValues[index] = booleanValue
        onCheckedChange?.invoke(
            stateValues.indices
                .filter { stateValues[it] }
                .mapNotNull {
                    try {
                        // Position 0 maps to MONDAY and 6 to SUNDAY, so flags [true, false, true]
                        // report [MONDAY, WEDNESDAY].
                        DayOfWeek.of(it + 1)
                    } catch (e: DateTimeException) {
                        // DayOfWeek.of rejects values above 7, so positions from 7 onward are
                        // dropped instead of failing.
                        null
                    }
                }
        )
    }
}
