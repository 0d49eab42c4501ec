/*
 * Captures the arguments of a styled tooltip frame call (style, orientation, shape, maximum
 * available size and column content) so the composer can replay it through DisplayHelpers.e.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size

import com.bumptech.glide.DisplayHelpers
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipStyle

class TooltipStyleRecomposeLambda(
    val style: TooltipStyle,
    val orientation: TooltipOrientation,
    val shape: TooltipShape,
    val maxAvailableSize: Size,
    val content: @Composable ColumnScope.() -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The stored flags go out with bit 0 set, so 0b10 is passed as 0b11.
   */
  override fun invoke(composer: Composer, force: Int) = DisplayHelpers.e(
      style,
      orientation,
      shape,
      maxAvailableSize,
      content,
      composer,
      changed or 0b1,
  )
}
