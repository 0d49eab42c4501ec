@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.tile.selector

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

/**
 * Recomposition entry that calls TileRow again with the captured arguments and with bit 1 forced
 * into changed.
 */
internal class TileSelectorUpdateScope(
    private val receiver: TileSelector,
    private val elements: List<TextAction>,
    private val selected: m2,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        receiver.TileRow(elements, selected, onClick, composer, updateChangedFlags(changed or 1))
    }
}
