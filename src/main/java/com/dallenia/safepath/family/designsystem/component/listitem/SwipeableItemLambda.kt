/*
 * Holds the arguments of a ListItemComponents.DraggableListItem call: one required and one
 * optional swipe icon, the dismiss flag, the swipe callback, the enabled flag and the row content.
 * Invoking it replays that call. It replaces the incoming changed value with the stored $changed
 * plus bit 0, through updateChangedFlags, and passes the stored $default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class SwipeableItemLambda(
	private val `$receiver`: ListItemComponents,
	private val firstIcon: SwipeIconData,
	private val secondIcon: SwipeIconData?,
	private val shouldDismiss: Boolean,
	private val onSwiped: Function1<Boolean, Unit>?,
	private val enabled: Boolean,
	private val listItem: Function2<Composer, Int, Unit>,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) = `$receiver`.DraggableListItem(
		firstIcon, secondIcon, shouldDismiss, onSwiped, enabled, listItem,
		composer, updateChangedFlags(`$changed` or 0b0001), `$default`
	)
}
