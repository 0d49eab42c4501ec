@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.b
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import kotlin.reflect.f0

/**
 * Recomposition lambda replaying the composable with the captured dsTooltipState; changed with bit
 * 0 set, e.g. 6 becomes 7.
 */
class TooltipStateLambda(
    private val dsTooltipState: TooltipState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        b.inviteFamilyTooltip(
            dsTooltipState,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
