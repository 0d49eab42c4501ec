/*
 * Holds an icon resource id and an optional label for list-item subclasses.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public abstract class BaseListItem {

	public final int iconRes;

	public final String label;

	public BaseListItem(int iconRes, String label) {
		this.iconRes = iconRes;
		this.label = label;
	}
}
