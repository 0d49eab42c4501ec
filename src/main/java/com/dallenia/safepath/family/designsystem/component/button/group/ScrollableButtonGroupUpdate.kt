/*
 * Re-invokes ContentButton on a ButtonGroupComposables receiver with the captured scroll state,
 * button text, criticality, enabled flag, click handler and content lambda. The content lambda
 * takes ListItemComponents as its first argument, and each invoke passes the same lambda instance
 * along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import kotlin.jvm.internal.Lambda

/**
 * The scroll state is captured by reference, so a restart reads its current scroll position, not a
 * copy.
 */
class ScrollableButtonGroupUpdate(
    private val receiver: ButtonGroupComposables,
    private val scrollState: ScrollState,
    private val text: String,
    private val isCritical: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: (ListItemComponents, Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * flags is unused; each restart rebuilds its mask only from changed.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The low bit is forced on in changed before updateChangedFlags, while defaults is
        // forwarded as captured.
        receiver.ContentButton(
            scrollState,
            text,
            isCritical,
            enabled,
            onClick,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
