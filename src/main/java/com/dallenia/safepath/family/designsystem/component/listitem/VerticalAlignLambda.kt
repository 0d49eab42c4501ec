/*
 * Replays a ListItemComposables.ListItemContainer call with its stored vertical alignment and
 * content. Invoke's changed argument is ignored; the stored $changed is passed with bit 0 set
 * through updateChangedFlags, along with $default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

class VerticalAlignLambda(
	private val `$receiver`: ListItemComposables,
	private val verticalAlignment: Alignment.Vertical,
	private val content: Function2<Composer, Int, Unit>,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) = `$receiver`.ListItemContainer(
		verticalAlignment, content, composer, updateChangedFlags(`$changed` or 0b0001), `$default`
	)
}
