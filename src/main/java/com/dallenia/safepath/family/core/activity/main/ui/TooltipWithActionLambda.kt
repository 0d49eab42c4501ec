/*
 * Captures a TooltipState, an action callback and a changed bitmask so that a Composer can later
 * call a.addFamilyTooltip again with exactly those values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

class TooltipWithActionLambda(
    private val dsTooltipsState: TooltipState,
    private val onActionClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored, and the forwarded flags come from the captured changed value
     * with its lowest bit set.
     */
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        a.addFamilyTooltip(
            dsTooltipsState,
            onActionClick,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
