/*
 * Rebuilds a list item row from a saved set of its arguments. Invoking it runs invokeComposable
 * with a block that calls ListItemRow, using the stored slots, callbacks, selection state and
 * colour under the given composer. The stored changed value supplies the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import kotlin.jvm.internal.Lambda

internal class ListItemComposeLambda(
    private val leftContent: ((RowScope, Composer, Int) -> Unit)?,
    private val title: String?,
    private val titleType: ListItemStyle,
    private val subtitleComposable: ((Composer, Int) -> Unit)?,
    private val bodyComposable: ((Composer, Int) -> Unit)?,
    private val separator: ((Composer, Int) -> Any?)?,
    private val onClick: (() -> Unit)?,
    private val isInSelectMode: Boolean,
    private val isSelected: Boolean,
    private val onSelect: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
    private val rightContentColor: Color2,
    private val rightContent: ((RowScope, Composer, Int) -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Flags are derived from this.changed with bit 0 forced on (0x0 becomes 0x1) and then passed
     * through updateChangedFlags; the changed that invoke receives is not consulted.
     */
    override fun invoke(p1: Composer, changed: Int) {
        invokeComposable(
            {
                // The argument order must match ListItemRow's parameters. onClick, isInSelectMode,
                // isSelected and onSelect are handed over as they are, so this lambda makes no
                // choice between selecting and clicking.
                ListItemRow(
                    leftContent, title, titleType, subtitleComposable, bodyComposable, separator, onClick, isInSelectMode,
                    isSelected, onSelect, enabled, rightContentColor, rightContent,
                )
            },
            p1,
            updateChangedFlags(this.changed or 0x1),
        )
    }
}
