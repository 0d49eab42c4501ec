/*
 * Draws the label of a tooltip action button inside a RowScope, using the action's text, the given
 * content color built from its argb value and the large button text style.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

class TooltipActionButtonContent(
    val action: TextAction,
    val contentColor: Color2,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump to the end of the group.
    if (changed and 0b1010001 == 0b0010000 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }

    Text(
        text = action.text,
        color = Color(contentColor.argb),
        style = DSThemes.typography.action.buttonTextLarge,
    )
  }
}
