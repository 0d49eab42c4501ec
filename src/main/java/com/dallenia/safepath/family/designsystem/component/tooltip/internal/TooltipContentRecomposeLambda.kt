/*
 * Captures the arguments of a TooltipContent call within a ColumnScope, so the composer can replay
 * the title, body, optional icon and action, and the close button with its click handler.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.fragment.callandtext.TooltipContent
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipStyle

class TooltipContentRecomposeLambda(
    val scope: ColumnScope,
    val style: TooltipStyle,
    val title: TextSource,
    val body: TextSource,
    val iconResId: Int?,
    val action: TextAction?,
    val showCloseAction: Boolean,
    val onCloseActionClick: () -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Calls TooltipContent on the stored scope again, forwarding changed with bit 0 set (0b110
   * becomes 0b111) and changedDefault unchanged; a null iconResId or action passes through as
   * null.
   */
  override fun invoke(composer: Composer, force: Int) = scope.TooltipContent(
      style = style,
      title = title,
      body = body,
      iconResId = iconResId,
      action = action,
      showCloseAction = showCloseAction,
      onCloseActionClick = onCloseActionClick,
      composer = composer,
      changed = changed or 0b1,
      changedDefault = changedDefault,
  )
}
