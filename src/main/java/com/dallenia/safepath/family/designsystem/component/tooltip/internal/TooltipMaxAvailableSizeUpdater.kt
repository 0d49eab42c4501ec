/*
 * Writes each reported maximum available size into shared state, which
 * TooltipPositionProviderContent reads and passes to its content.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class TooltipMaxAvailableSizeUpdater(
    val maxAvailableSize: MutableState<Size>,
) : Function1<Size, Unit> {
  override fun invoke(size: Size) {
    maxAvailableSize.value = size
  }
}
