/*
 * Re-invokes StyledDualButtons on a SplitButtonGroupComposables receiver with the same padding
 * flag and the same top and bottom text, criticality, enabled state and click handler that were
 * captured at construction. The class has the (Composer, Int) function shape Compose uses to
 * restart a composable scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Every field is fixed at construction, so each invoke repeats the exact arguments of the creating
 * call; changed and defaults are that call's masks.
 */
class PaddedTopBottomButtonGroupUpdate(
    private val receiver: SplitButtonGroupComposables,
    private val hasHorizontalPadding: Boolean,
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
     * The incoming flags value is ignored; the mask passed on is rebuilt from the captured changed
     * value.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changed or 1 sets the lowest bit before updateChangedFlags adjusts the mask, and
        // defaults passes through untouched so parameters that took defaults keep them.
        receiver.StyledDualButtons(
            hasHorizontalPadding,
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
