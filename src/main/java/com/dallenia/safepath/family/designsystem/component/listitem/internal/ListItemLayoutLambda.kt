/*
 * Rebuilds an expandable list item from saved arguments. Invoking it calls
 * ExpandableListItemLayout through invokeComposable with the same title, subtitle, separator,
 * expansion state and right slot. isExpanded is a MutableState held by reference, so the layout
 * reads whatever value the state has at that moment. That includes a value flipped by a
 * ToggleExpandedAction built on the same state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

internal class ListItemLayoutLambda(
    private val title: TextSource?,
    private val titleType: ListItemStyle,
    private val subtitle: TextSource?,
    private val subtitleType: SwipeSide,
    private val isExpanded: MutableState<Boolean>,
    private val showLeftIndication: Boolean,
    private val separator: ((Composer, Int) -> Any?)?,
    private val expandFullRow: Boolean,
    private val expandableContent: (Composer, Int) -> Unit,
    private val onExpandedChange: ((Boolean) -> Unit)?,
    private val rightContentColor: Color2,
    private val rightContent: ((RowScope, Boolean, Composer, Int) -> Unit)?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Uses the stored changed with bit 0 set (0x4 becomes 0x5) through updateChangedFlags, rather
     * than the flags that invoke receives.
     */
    override fun invoke(p1: Composer, changed: Int) {
        invokeComposable(
            {
                // rightContent here takes an extra Boolean; when it is wrapped by
                // RightContentExpandedLambda, that Boolean is filled from isExpanded.value.
                ExpandableListItemLayout(
                    title, titleType, subtitle, subtitleType, isExpanded, showLeftIndication, separator, expandFullRow,
                    expandableContent, onExpandedChange, rightContentColor, rightContent,
                )
            },
            p1,
            updateChangedFlags(this.changed or 0x1),
        )
    }
}
