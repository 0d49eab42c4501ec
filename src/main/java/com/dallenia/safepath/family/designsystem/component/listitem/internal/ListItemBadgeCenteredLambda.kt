/*
 * Holds the arguments of a centred badge row and, when invoked, hands them to j0.e again with the
 * given composer, so the badge can be composed again from the saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions
import kotlin.jvm.internal.Lambda

internal class ListItemBadgeCenteredLambda(
    private val type: BadgeDimensions,
    private val badgeLabel: String,
    private val isVerticallyCentered: Boolean,
    private val backgroundColor: Color2,
    private val textColor: Color2,
    private val separator: (Composer, Int) -> Any?,
    private val text: (Composer, Int) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Works from the stored flags, not the incoming changed; bit 0 is set before
     * updateChangedFlags, so 0x30 goes out as 0x31, which marks the call as forced rather than
     * skippable.
     */
    override fun invoke(p1: Composer, changed: Int) {
        j0.e(
            type,
            badgeLabel,
            isVerticallyCentered,
            backgroundColor,
            textColor,
            separator,
            text,
            p1,
            updateChangedFlags(this.changed or 0x1)
        )
    }
}
