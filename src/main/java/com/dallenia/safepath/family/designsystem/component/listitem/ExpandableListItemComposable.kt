/*
 * Replays one call of receiver.ExpandableListItem. The constructor captures every argument of that
 * call, and each invoke passes them back unchanged along with the Composer it is given. The
 * changedFlags argument of invoke is ignored, so the forwarded flags come only from the captured
 * changed and changed1. Bit 0 of changed is set first, then both values pass through
 * updateChangedFlags, while defaultFlags goes through as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.ExpandableListItems
class ExpandableListItemComposable(
    private val receiver: ExpandableListItems,
    private val title: TextSource?,
    private val titleType: ListItemStyle,
    private val subtitle: TextSource?,
    private val subtitleType: SwipeSide,
    private val isExpanded: Boolean,
    private val separator: Function2<Composer, Int, Any?>?,
    private val rightContentColor: Color2,
    private val rightContent: Function4<RowScope, Boolean, Composer, Int, Unit>?,
    private val entireRowExpands: Boolean,
    private val onExpandedChanged: ((Boolean) -> Unit)?,
    private val expandableContent: Function2<Composer, Int, Any?>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    private var chevronContentDescription: ListItemBase? = null

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Argument order must match ExpandableListItem's parameter list exactly. Several
        // neighbours share a type, such as the two TextSource? values and the two nullable
        // composable slots, so a swap would still compile.
        receiver.ExpandableListItem(title, titleType, subtitle, subtitleType, isExpanded, separator, rightContentColor, rightContent, entireRowExpands, onExpandedChanged, expandableContent, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags)
    }
}
