@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

/**
 * Recomposition lambda that replays the composable with its captured state and callback; OR-ing
 * 0b0001 keeps the other flag bits unchanged.
 */
class TooltipActionOverlay(
    private val state: TooltipState,
    private val onActionClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        j0.m(
            state,
            onActionClick,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
