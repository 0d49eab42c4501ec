/*
 * Holds every argument of one BadgeLayouts.Badge call so that the call can be run again with a
 * given Composer. The changed value passed to invoke is not used. Instead, the stored $changed,
 * with its lowest bit set, goes through updateChangedFlags and is passed in its place. The stored
 * $default mask is passed through unchanged, and a null separator is forwarded as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class BadgeLambda(
	private val `$receiver`: BadgeLayouts,
	private val type: BadgeDimensions,
	private val badgeLabel: String,
	private val text: TextSource,
	private val textStyle: TypeStyle,
	private val backgroundColor: Color2,
	private val textColor: Color2,
	private val separator: Function2<Composer, Int, Unit>?,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		`$receiver`.Badge(
			type, badgeLabel, text, textStyle, backgroundColor, textColor, separator,
			composer, updateChangedFlags(`$changed` or 0b0001), `$default`
		)
	}
}
