/*
 * Adapts a click callback to a Function0 that calls it on each invoke.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector.internal

class SelectorOnClickRunner(
    val onClick: () -> Unit,
) : Function0<Unit> {
  override fun invoke() = onClick()
}
