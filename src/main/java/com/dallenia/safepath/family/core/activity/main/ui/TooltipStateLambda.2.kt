package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.b
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import kotlin.reflect.f0

/**
 * Composable content lambda that captures a tooltip state and the changed flags it was built with.
 */
class TooltipStateLambda(private val dsTooltipState: TooltipState, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored flags are passed on with the low bit set, and p2 is ignored.
        b.h(dsTooltipState, p1, f0.L0(changed or 1))
    }
}
