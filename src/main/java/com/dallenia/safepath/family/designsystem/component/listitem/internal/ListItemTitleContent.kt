/*
 * Stores a title row's title, subtitle, styles, separator and padding. When invoked, it passes
 * them with the composer to a.d, so that row can be composed again from the saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide
import kotlin.jvm.internal.Lambda

internal class ListItemTitleContent(
    private val title: TextSource,
    private val titleType: ListItemStyle,
    private val subtitle: TextSource,
    private val subtitleType: SwipeSide,
    private val separator: (Composer, Int) -> Any?,
    private val paddingValues: PaddingValues,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The forwarded flags are the stored changed with bit 0 added (0x10 becomes 0x11) and are then
     * converted by updateChangedFlags.
     */
    override fun invoke(p1: Composer, changed: Int) {
        a.d(
            title,
            titleType,
            subtitle,
            subtitleType,
            separator,
            paddingValues,
            p1,
            updateChangedFlags(this.changed or 0x1)
        )
    }
}
