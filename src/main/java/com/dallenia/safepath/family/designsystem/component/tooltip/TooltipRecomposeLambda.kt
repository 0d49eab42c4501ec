/*
 * Captures all arguments of a Tooltip call on a TooltipHost so the composer can re-run it with the
 * same state, style, texts, icon, action and close options.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class TooltipRecomposeLambda(
    private val receiver: TooltipHost,
    private val state: TooltipState,
    private val style: TooltipStyle,
    private val tag: String,
    private val title: TextSource,
    private val body: TextSource,
    private val iconResId: Int?,
    private val action: TextAction?,
    private val showCloseAction: Boolean,
    private val closeOnOutsideClick: Boolean,
    private val changed: Int,
    private val defaultChanged: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Re-invokes the Tooltip extension on the stored receiver; changed gets bit 0 set, so 0b100
   * arrives as 0b101, and defaultChanged is passed on as stored.
   */
  override fun invoke(composer: Composer, force: Int) = receiver.Tooltip(
      state = state,
      style = style,
      tag = tag,
      title = title,
      body = body,
      iconResId = iconResId,
      action = action,
      showCloseAction = showCloseAction,
      closeOnOutsideClick = closeOnOutsideClick,
      composer = composer,
      changed = changed or 0b1,
      defaultChanged = defaultChanged,
  )
}
