/*
 * Draws a list item's body text. Through invokeComposable it reads the theme typography, picks a
 * style by size and draws the resolved text in the color scheme's onBackgroundSecondary color.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class ListItemBodyLambda(
	private val text: TextSource,
	private val bodySize: ItemSize,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		invokeComposable({
			val typography = DSThemes.getTypography(currentComposer)
			// Only ItemSize.Small uses body2; every other size falls back to body1.
			val bodyStyle = if (bodySize == ItemSize.Small) typography.body2 else typography.body1
			Text(
				text = text.resolve(currentComposer),
				style = TypeStyle.toTextStyle(bodyStyle, DSThemes.getColorScheme(currentComposer).onBackgroundSecondary),
			)
		}, composer, changed)
	}
}
