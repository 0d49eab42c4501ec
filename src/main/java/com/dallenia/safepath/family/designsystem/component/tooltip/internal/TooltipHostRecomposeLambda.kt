/*
 * Captures the arguments of a tooltipPopupHost call: the tooltip state, whether outside clicks
 * close it, and content that receives the target position, the tooltip position and the maximum
 * available size.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import com.bumptech.glide.c
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

class TooltipHostRecomposeLambda(
    val state: TooltipState,
    val closeOnOutsideClick: Boolean,
    val content: @Composable (target: Offset, tooltip: Offset, maxAvailable: Size) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Bit 0 of the stored flags is set, so 0b1000 goes out as 0b1001.
   */
  override fun invoke(composer: Composer, force: Int) = c.tooltipPopupHost(
      state,
      closeOnOutsideClick,
      content,
      composer,
      changed or 0b1,
  )
}
