/*
 * Captures the arguments of one composable call so the composer can replay it later with the same
 * width callback and content.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.work.impl.j0

class SelectorContentRecomposeLambda(
    val onGloballyPositioned: (width: Dp) -> Unit,
    val content: @Composable BoxScope.() -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Replays the call to j0.f with bit 0 set on the stored flags, so 0b0100 is passed as 0b0101 and
   * 0b0101 stays as is.
   */
  override fun invoke(composer: Composer, force: Int) = j0.f(
      onGloballyPositioned,
      content,
      composer,
      changed or 0b1,
  )
}
