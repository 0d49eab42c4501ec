/*
 * Captures the inputs of a text badge (sizes, label, two colours, separator, text and style) and
 * replays them through j0.d with the composer it is invoked with, so that badge can be composed
 * again from the saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions
import kotlin.jvm.internal.Lambda

/**
 * ListItemBadge with text content
 * */
internal class ListItemBadgeContent(
    private val type: BadgeDimensions,
    private val badgeLabel: String,
    private val backgroundColor: Color2,
    private val textColor: Color2,
    private val separator: (Composer, Int) -> Any?,
    private val text: TextSource,
    private val textStyle: TypeStyle,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags passed on come from the stored changed value with bit 0 set, so 0x6 goes out as
     * 0x7 before updateChangedFlags; the changed argument of invoke does not feed into them.
     */
    override fun invoke(p1: Composer, changed: Int) {
        j0.d(
            type,
            badgeLabel,
            backgroundColor,
            textColor,
            separator,
            text,
            textStyle,
            p1,
            updateChangedFlags(this.changed or 0x1)
        )
    }
}
