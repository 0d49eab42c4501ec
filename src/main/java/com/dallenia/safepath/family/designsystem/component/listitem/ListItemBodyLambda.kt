package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class ListItemBodyLambda(
	private val text: TextSource,
	private val bodySize: ItemSize,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Skip only when the inputs are unchanged and the composer allows skipping
		if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
			// Small bodies use the small body style; every other size uses the regular body style.
			val bodyFontSize = when (bodySize) {
				ItemSize.Small -> {
					// Each branch opens its own replace group so switching size swaps the composed
					// group instead of misaligning slots.
					composer.startReplaceGroup(1997643145)
					DSThemes.typography(composer).bodySmall
				}
				else -> {
					composer.startReplaceGroup(1997643231)
					DSThemes.typography(composer).body
				}
			}.also { composer.endReplaceGroup() }
			// The trailing 252 is the defaults mask passed with the text and resolved style.
			androidx.work.impl.j0.j(
				text,
				bodyFontSize,
				null,
				null,
				null,
				false,
				false,
				null,
				composer,
				0,
				252,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
