/*
 * Supplies tooltip content with live layout data by remembering three states: target offset,
 * tooltip offset and maximum available size. It installs updaters for them on the state's position
 * callbacks and then calls content with their current values. Because content is given the values
 * read from these states, a later write by an updater makes this block run again with the new
 * numbers.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState

class TooltipPositionProviderContent(
    val state: TooltipState,
    val content: @Composable (target: Offset, tooltip: Offset, maxAvailable: Size) -> Unit,
    val dirty: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
      composer: Composer,
      changed: Int,
  ) {
    // Nothing changed and the composer may skip: jump to the end of the group.
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      // Only bits 0, 1 and 3 are tested, so 0b0010 may skip and 0b0011 never does.
      composer.skipToGroupEnd()
    } else {
      val targetPosition = remember { mutableStateOf(Offset.Zero) }
      val tooltipPosition = remember { mutableStateOf(Offset.Zero) }
      // Initially 90% of the screen, in dp.
      val maxAvailableSize =
          remember {
            mutableStateOf(
                Resources.getSystem().displayMetrics.run {
                  Size(
                      width = widthPixels * 0.90f / density,
                      height = heightPixels * 0.90f / density,
                  )
                },
            )
          }

      // If positionCallbacks is null, no updater is installed and content keeps getting two
      // Offset.Zero values and the initial size; keying remember on each state reuses one updater
      // object across passes.
      state.positionCallbacks?.apply {
        onTargetPositioned = remember(targetPosition) { TooltipTargetPositionUpdater(targetPosition = targetPosition) }
      }
      state.positionCallbacks?.apply {
        onPopupPositioned = remember(tooltipPosition) { TooltipPopupPositionUpdater(popupPosition = tooltipPosition) }
      }
      state.positionCallbacks?.apply {
        onMaxAvailableSizeChanged =
            remember(maxAvailableSize) { TooltipMaxAvailableSizeUpdater(maxAvailableSize = maxAvailableSize) }
      }
      content(
          targetPosition.value,
          tooltipPosition.value,
          maxAvailableSize.value,
      )
    }
  }
}
