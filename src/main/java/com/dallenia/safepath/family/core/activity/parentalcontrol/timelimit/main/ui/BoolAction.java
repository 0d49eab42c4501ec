/*
 * Event carrying one flag, isSaveChangesSelected, from a save-changes choice; two events are equal
 * exactly when their flags match.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class BoolAction extends TimeLimitsUiEvents
{
	public final boolean isSaveChangesSelected;

	public BoolAction(boolean isSaveChangesSelected)
	{
		this.isSaveChangesSelected = isSaveChangesSelected;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof BoolAction))
		{
			return false;
		}
		BoolAction other = (BoolAction) obj;
		// Only the flag matters, so new BoolAction(true) equals any other BoolAction(true).
		return this.isSaveChangesSelected == other.isSaveChangesSelected;
	}

	@Override
	public final int hashCode()
	{
		// Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
		return Boolean.hashCode(this.isSaveChangesSelected);
	}

	@Override
	public final String toString()
	{
		return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("SaveChangesDialogEvent(isSaveChangesSelected="), this.isSaveChangesSelected, ")");
	}
}
