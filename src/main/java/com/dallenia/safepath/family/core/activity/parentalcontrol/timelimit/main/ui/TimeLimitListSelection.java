/*
 * Event saying which list item, weekend or not, was chosen; instances with the same isWeekend
 * compare and hash alike.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class TimeLimitListSelection extends TimeLimitsUiEvents
{
	public final boolean isWeekend;

	public TimeLimitListSelection(boolean isWeekend)
	{
		this.isWeekend = isWeekend;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof TimeLimitListSelection))
		{
			return false;
		}
		TimeLimitListSelection other = (TimeLimitListSelection) obj;
		// Identity is not required; the isWeekend flag alone decides equality.
		return this.isWeekend == other.isWeekend;
	}

	@Override
	public final int hashCode()
	{
		// Hash is 1231 for weekend and 1237 otherwise.
		return Boolean.hashCode(this.isWeekend);
	}

	@Override
	public final String toString()
	{
		return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("ListItemExpandedEvent(isWeekend="), this.isWeekend, ")");
	}
}
