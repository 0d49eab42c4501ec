/*
 * Packs all fifteen arguments of a ListItemComponents.ListItem call so the call can be rerun with
 * a given Composer. These include the optional left and right content, the click and select
 * callbacks and the selection state. The flags travel in two words: the stored $changed gets bit 0
 * set before updateChangedFlags, while $changed1 goes through updateChangedFlags untouched. The
 * $default mask is forwarded as is, and invoke's own changed argument is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class ListItemContentLambda(
	private val `$receiver`: ListItemComponents,
	private val leftContent: Function3<*, Composer, Int, Unit>?,
	private val title: TextSource,
	private val titleType: ListItemStyle,
	private val subtitle: TextSource?,
	private val subtitleType: SwipeSide,
	private val body: TextSource?,
	private val bodySize: ItemSize,
	private val separator: Function2<Composer, Int, Unit>?,
	private val onClick: Function0<Unit>?,
	private val isInSelectionMode: Boolean,
	private val isSelected: Boolean,
	private val onSelect: Function1<Boolean, Unit>?,
	private val enabled: Boolean,
	private val rightContentColor: Color2,
	private val rightContent: Function3<*, Composer, Int, Unit>?,
	private val `$changed`: Int,
	private val `$changed1`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Every argument is positional, so this order must match ListItem's parameter list
		// exactly.
		`$receiver`.ListItem(
			leftContent,
			title,
			titleType,
			subtitle,
			subtitleType,
			body,
			bodySize,
			separator,
			onClick,
			isInSelectionMode,
			isSelected,
			onSelect,
			enabled,
			rightContentColor,
			rightContent,
			composer,
			updateChangedFlags(`$changed` or 0b0001),
			updateChangedFlags(`$changed1`),
			`$default`,
		)
	}
}
