package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import kotlin.reflect.f0

/**
 * Composable content lambda that captures its tooltip state, click action and the changed flags it
 * was built with.
 */
class TooltipWithActionLambda(
    private val dsTooltipsState: TooltipState,
    private val onActionClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bit is always set on the stored flags before they are passed on; the incoming p2
        // is not used.
        a.b(dsTooltipsState, onActionClick, p1, f0.L0(changed or 1))
    }
}
