/*
 * Adapts SearchFilterField to a two-argument composable function. p1 is ignored, and the stored
 * changed value goes through f0.L0 with its lowest bit set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class ButtonComposable(
    private val changed: Int,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ): Unit =
        SearchFilterField(onEvent, p0, f0.L0((changed) or 1))
}
