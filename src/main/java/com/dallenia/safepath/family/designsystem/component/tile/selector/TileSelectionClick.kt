/*
 * Click handler for one tile. It passes its index to d on the selection state, then calls the
 * row's onClick, then the tile's own action, always in that order.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector

import androidx.compose.runtime.l4
import androidx.compose.runtime.m2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

internal class TileSelectionClick(
    selected: l4,
    private val index: Int,
    private val onClick: () -> Unit,
    private val tile: TextAction
) : () -> Unit {
    private val selected: m2 = selected

    override fun invoke() {
        (selected as l4).d(index)
        onClick()
        tile.action()
    }
}
