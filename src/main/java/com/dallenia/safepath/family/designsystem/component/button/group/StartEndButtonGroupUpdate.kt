/*
 * Re-invokes SplitButtons on a SplitButtonGroupComposables receiver with the captured padding flag
 * and start and end button text, GroupItem style, enabled flag and click handler. The start and
 * end styles are GroupItem values rather than the booleans the top and bottom groups use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Field order mirrors the SplitButtons parameter order, since invoke passes them by position.
 */
class StartEndButtonGroupUpdate(
    private val receiver: SplitButtonGroupComposables,
    private val hasHorizontalPadding: Boolean,
    private val startText: String,
    private val startStyle: GroupItem,
    private val startEnabled: Boolean,
    private val startOnClick: () -> Unit,
    private val endText: String,
    private val endStyle: GroupItem,
    private val endEnabled: Boolean,
    private val endOnClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The flags value is discarded; changed supplies the mask.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changed or 1 sets the low bit for updateChangedFlags; defaults keeps the creating call's
        // defaulted parameters.
        receiver.SplitButtons(
            hasHorizontalPadding,
            startText,
            startStyle,
            startEnabled,
            startOnClick,
            endText,
            endStyle,
            endEnabled,
            endOnClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
