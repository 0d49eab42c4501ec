/*
 * Re-invokes StyledButton on a ButtonGroupComposables receiver with the captured scroll state,
 * text, ButtonStyle, enabled flag and click handler. Unlike ScrollableButtonGroupUpdate it carries
 * a ButtonStyle value rather than a criticality flag, and it has no content lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import kotlin.jvm.internal.Lambda

/**
 * changed and defaults belong to the call that built this object and are replayed on every invoke.
 */
class ScrollableStyledButtonUpdate(
    private val receiver: ButtonGroupComposables,
    private val scrollState: ScrollState,
    private val text: String,
    private val style: ButtonStyle,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Ignores flags and rebuilds the mask from the stored changed value.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changed or 1 sets bit zero ahead of updateChangedFlags; defaults is left as captured.
        receiver.StyledButton(
            scrollState,
            text,
            style,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
