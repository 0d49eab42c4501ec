/*
 * Captures the arguments of one TextBadgeLayout.TextBadge call and replays them when it is invoked
 * with a Composer. The changed value handed to invoke is not used. The stored $changed, with bit 0
 * forced on and passed through updateChangedFlags, goes in its place, and $default is forwarded as
 * stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.Color2

class BadgeTextLambda(
	private val `$receiver`: TextBadgeLayout,
	private val badgeType: BadgeDimensions,
	private val text: String,
	private val backgroundColor: Color2,
	private val textColor: Color2,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		`$receiver`.TextBadge(
			badgeType, text, backgroundColor, textColor, composer, updateChangedFlags(`$changed` or 0b0001), `$default`
		)
	}
}
