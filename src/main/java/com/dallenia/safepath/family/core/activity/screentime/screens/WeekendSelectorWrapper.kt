/*
 * Restartable lambda that recomposes RxSchedulers.WeekendSelector with the captured weekend set
 * and callback. It ignores its Int parameter and passes the stored changed flags, with the lowest
 * bit set, through updateChangedFlags.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.updateChangedFlags
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import java.time.DayOfWeek

class WeekendSelectorWrapper(
    private val weekendList: Set<DayOfWeek>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int): Unit = RxSchedulers.WeekendSelector(
        weekendList,
        onEvent,
        composer,
        updateChangedFlags(changed or 1)
    )
}
