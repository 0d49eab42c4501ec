/*
 * Event holding whether the override option was picked in a dialog; equality, hashing and text all
 * derive from that one flag.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class OverrideDialogAction extends TimeLimitsUiEvents
{
	public final boolean isOverrideSelected;

	public OverrideDialogAction(boolean isOverrideSelected)
	{
		this.isOverrideSelected = isOverrideSelected;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof OverrideDialogAction))
		{
			return false;
		}
		OverrideDialogAction other = (OverrideDialogAction) obj;
		// Two instances with isOverrideSelected false compare equal even when created separately.
		return this.isOverrideSelected == other.isOverrideSelected;
	}

	@Override
	public final int hashCode()
	{
		// Yields 1231 when the flag is true, 1237 when false.
		return Boolean.hashCode(this.isOverrideSelected);
	}

	@Override
	public final String toString()
	{
		return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("OverrideDialogEvent(isOverrideSelected="), this.isOverrideSelected, ")");
	}
}
