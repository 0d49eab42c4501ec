/*
 * Wraps a call to the tooltip state's hide as a no-argument function.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

class TooltipHideAction(
    val state: TooltipState,
) : Function0<Unit> {
  override fun invoke() {
    state.hide()
  }
}
