/*
 * Writes each reported target position into shared state, which TooltipPositionProviderContent
 * hands to its content as the target offset.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TooltipTargetPositionUpdater(
    val targetPosition: MutableState<Offset>,
) : Function1<Offset, Unit> {
  override fun invoke(position: Offset) {
    targetPosition.value = position
  }
}
