package com.dallenia.safepath.family.designsystem.component.listitem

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
    /**
     * Same replay as the values variant: DayPicker is re-entered with captured arguments, and
     * changedFlags is ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured changed word gets bit 0 set before L0; defaultFlags is forwarded unchanged.
        receiver.DayPicker(labelsFromMonday, startValues, onCheckedChange, composer, kotlin.reflect.f0.L0(changed or 1), defaultFlags)
    }
}
