/*
 * Defers a SearchScreen call as a two-argument composable function, with state, onEvent and the
 * validator fixed at construction. p1 is ignored, and changed reaches f0.L0 with its lowest bit
 * set, so 2 becomes 3.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import kotlin.reflect.f0

class TimeLimitScreenComposable(
    private val state: CustomTimeLimitsUiState,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ): Unit =
        SearchScreen(state, onEvent, timeLimitActionValidator, p0, f0.L0((changed) or 1))
}
