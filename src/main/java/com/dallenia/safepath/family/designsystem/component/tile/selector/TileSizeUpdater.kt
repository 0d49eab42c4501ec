/*
 * Derives a tile width from a measured width by dividing it by size and subtracting (size - 1) *
 * 2, then may store it in the shared tileSize.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class TileSizeUpdater(private val size: Int, private val tileSize: MutableState<Dp>) : Function1<Dp, Unit> {
    override fun invoke(coordinates: Dp) {
        val width = coordinates.value
        // For a width of 360 and a size of 3: 360 / 3 - 2 * 2 = 116.
        val tileWidth = width / size - (size - 1) * 2
        // Only ever shrinks the shared tile size
        if (tileWidth.compareTo(tileSize.value.value) < 0) {
            tileSize.value = Dp(tileWidth)
        }
    }
}
