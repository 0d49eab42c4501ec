/*
 * Writes each reported popup position into shared state, which TooltipPositionProviderContent
 * passes to its content as the tooltip offset.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TooltipPopupPositionUpdater(
    val popupPosition: MutableState<Offset>,
) : Function1<Offset, Unit> {
  override fun invoke(position: Offset) {
    popupPosition.value = position
  }
}
