/*
 * Defers one ListItemComposables.ListItemIcon call, keeping its resource id, optional description
 * and tint, wide-box flag and alignment. On invoke it ignores the incoming changed value. It
 * forwards the stored $changed with bit 0 set, through updateChangedFlags, plus the stored
 * $default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.dallenia.safepath.family.designsystem.common.theme.Color2

class IconLambda(
	private val `$receiver`: ListItemComposables,
	private val resId: Int,
	private val contentDescription: String?,
	private val tint: Color2?,
	private val wideBox: Boolean,
	private val alignment: Alignment,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) = `$receiver`.ListItemIcon(
		resId, contentDescription, tint, wideBox, alignment, composer, updateChangedFlags(`$changed` or 0b0001), `$default`
	)
}
