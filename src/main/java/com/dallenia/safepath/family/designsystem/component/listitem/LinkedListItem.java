/*
 * Wraps a click callback as a swipe-side value whose equality, hash and text all come from that
 * one callback. Two instances are equal exactly when NullChecks.areEqual holds for their
 * callbacks, and hashCode delegates to the callback, so equal items hash alike.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LinkedListItem implements SwipeSide {

	public final kotlin.jvm.functions.Function0 onClick;

	public LinkedListItem(kotlin.jvm.functions.Function0 onClick) {
		// The callback goes through checkNotNullParameter before it is stored, and hashCode later
		// calls it directly.
		NullChecks.checkNotNullParameter(onClick, "onClick");
		this.onClick = onClick;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LinkedListItem)) {
			return false;
		}
		return NullChecks.areEqual(this.onClick, ((LinkedListItem) obj).onClick);
	}

	@Override
	public final int hashCode() {
		return this.onClick.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Linked(onClick=");
		sb.append(this.onClick);
		sb.append(")");
		return sb.toString();
	}
}
