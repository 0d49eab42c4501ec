/*
 * Replays one call of receiver.drawTitle with the title, its style, the optional subtitle and the
 * optional separator slot captured at construction, using the Composer given to invoke. Here the
 * title is non-null, unlike in the expandable list item replays, where it may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle
class ListItemWithSeparatorComposable(
    private val receiver: ListItemTitle,
    private val title: TextSource,
    private val titleType: ListItemStyle,
    private val subtitle: TextSource?,
    private val subtitleType: SwipeSide,
    private val separator: Function2<Composer, Int, Any?>?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The separator slot is forwarded as it is, so a null separator reaches drawTitle as null;
        // the stored changed gets bit 0 set before updateChangedFlags.
        receiver.drawTitle(title, titleType, subtitle, subtitleType, separator, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
