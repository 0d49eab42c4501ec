/*
 * Turns a layout's measured pixel width into Dp and hands it to the callback, so listeners get
 * density-independent widths.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector.internal

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SelectorDensityPositionListener(
    val onGloballyPositioned: (width: Dp) -> Unit,
    private val density: Density,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coordinates: LayoutCoordinates) = onGloballyPositioned(
      with(density) { coordinates.size.width.toDp() },
  )
}
