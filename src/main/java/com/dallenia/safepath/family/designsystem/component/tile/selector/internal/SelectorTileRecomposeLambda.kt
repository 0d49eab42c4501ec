/*
 * Captures every argument of one selector tile call so the composer can replay it with the same
 * size, colors, text, enabled flag and click handler.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector.internal

import androidx.compose.runtime.Composer
import androidx.work.impl.model.f

import com.dallenia.safepath.family.designsystem.common.theme.Color2

class SelectorTileRecomposeLambda(
    val size: Float,
    val disabledColor: Color2,
    val enabledColor: Color2,
    val textColorEnabled: Color2,
    val textColorDisabled: Color2,
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Forwards to f.p with bit 0 set on the first flag word, so 0b10 becomes 0b11, while
   * changedDefault passes through unchanged.
   */
  override fun invoke(composer: Composer, force: Int) = f.p(
      size,
      disabledColor,
      enabledColor,
      textColorEnabled,
      textColorDisabled,
      text,
      enabled,
      onClick,
      composer,
      changed or 0b1,
      changedDefault,
  )
}
