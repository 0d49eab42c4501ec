/*
 * List item that carries a Color2 theme instead of text; its base label is always null.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import com.dallenia.safepath.family.designsystem.common.theme.Color2;

public final class ThemedListItem extends BaseListItem {

	public final Color2 theme;

	public ThemedListItem(int iconRes, Color2 color) {
		super(iconRes, null);
		this.theme = color;
	}
}
