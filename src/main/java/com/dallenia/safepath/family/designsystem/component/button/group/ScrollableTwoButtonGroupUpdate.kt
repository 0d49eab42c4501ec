/*
 * Re-invokes DualButtons on a ButtonGroupComposables receiver with a captured scroll state and two
 * sets of button text, criticality, enabled flag and click handler. It matches
 * PaddedTopBottomButtonGroupUpdate except that it holds a ScrollState where that class holds a
 * padding flag, and it targets a different receiver type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * All ten arguments are replayed in order; swapping the top and bottom fields would swap the
 * buttons on restart.
 */
class ScrollableTwoButtonGroupUpdate(
    private val receiver: ButtonGroupComposables,
    private val scrollState: ScrollState,
    private val topText: String,
    private val topIsCritical: Boolean,
    private val topEnabled: Boolean,
    private val topOnClick: () -> Unit,
    private val bottomText: String,
    private val bottomIsCritical: Boolean,
    private val bottomEnabled: Boolean,
    private val bottomOnClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * flags plays no part; the mask comes from the captured changed.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Bit zero is set in changed before updateChangedFlags, and defaults is forwarded
        // unchanged.
        receiver.DualButtons(
            scrollState,
            topText,
            topIsCritical,
            topEnabled,
            topOnClick,
            bottomText,
            bottomIsCritical,
            bottomEnabled,
            bottomOnClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
