/*
 * Event for the time limits toggle that records the new enabled state and whether it came from a
 * dialog's positive button; both fields take part in equality and hashing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class ToggleStateChange extends TimeLimitsUiEvents
{
	public final boolean fromDialogPositive;
	public final boolean isTimeLimitsEnabled;

	public ToggleStateChange(boolean fromDialogPositive, boolean isTimeLimitsEnabled)
	{
		this.fromDialogPositive = fromDialogPositive;
		this.isTimeLimitsEnabled = isTimeLimitsEnabled;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ToggleStateChange))
		{
			return false;
		}
		ToggleStateChange other = (ToggleStateChange) obj;
		boolean fromDialogPositive = other.fromDialogPositive;
		// Both flags must match, so the same toggle value from a dialog and from elsewhere are
		// different events.
		if (this.fromDialogPositive != fromDialogPositive)
		{
			return false;
		}
		return this.isTimeLimitsEnabled == other.isTimeLimitsEnabled;
	}

	@Override
	public final int hashCode()
	{
		// Example: fromDialogPositive true with enabled false gives 1231 * 31 + 1237 = 39398.
		int f = Boolean.hashCode(this.fromDialogPositive) * 31;
		return Boolean.hashCode(this.isTimeLimitsEnabled) + f;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("ToggleButtonEvent(fromDialogPositive=");
		sb.append(this.fromDialogPositive);
		sb.append(", isTimeLimitsEnabled=");
		sb.append(this.isTimeLimitsEnabled);
		sb.append(")");
		return sb.toString();
	}
}
