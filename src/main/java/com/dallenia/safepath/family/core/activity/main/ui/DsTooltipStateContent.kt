@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.work.impl.model.f
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

/**
 * Recomposition lambda re-running the composable with the captured dsTooltipState; the incoming
 * Int is ignored in favor of changed.
 */
class DsTooltipStateContent(
    private val dsTooltipState: TooltipState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        f.k(
            dsTooltipState,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
