/*
 * Field-less event where every instance equals every other, unlike the singleton events compared
 * by identity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class ResetAction extends TimeLimitsUiEvents
{
	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof ResetAction))
		{
			return false;
		}
		((ResetAction) obj).getClass();
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Constant hash 1231, matching the all-equal rule.
		return Boolean.hashCode(true);
	}

	@Override
	public final String toString()
	{
		return "SelectWeekendDaysEvent(isWeekendSelectionClicked=true)";
	}
}
