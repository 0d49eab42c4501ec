@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import kotlin.reflect.f0

/**
 * Recomposition lambda re-running the tooltip composable with the captured state; changed is
 * reused with bit 0 forced on.
 */
class TooltipStateContent(
    private val dsTooltipsState: TooltipState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        f0.parentalControlsOffTooltip(
            dsTooltipsState,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
