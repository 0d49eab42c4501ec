/*
 * Event carrying whether OK was chosen in the by-reward dialog, compared by that single flag.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class ByRewardDialogAction extends TimeLimitsUiEvents
{
	public final boolean isOkSelected;

	public ByRewardDialogAction(boolean isOkSelected)
	{
		this.isOkSelected = isOkSelected;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof ByRewardDialogAction))
		{
			return false;
		}
		ByRewardDialogAction other = (ByRewardDialogAction) obj;
		// Instances with the same isOkSelected are interchangeable, whatever their identity.
		return this.isOkSelected == other.isOkSelected;
	}

	@Override
	public final int hashCode()
	{
		// Hash is 1231 for true and 1237 for false, consistent with equals.
		return Boolean.hashCode(this.isOkSelected);
	}

	@Override
	public final String toString()
	{
		return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("ByRewardDialogEvent(isOkSelected="), this.isOkSelected, ")");
	}
}
