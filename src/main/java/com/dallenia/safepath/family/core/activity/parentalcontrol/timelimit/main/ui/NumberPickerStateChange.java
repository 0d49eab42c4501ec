/*
 * Event carrying a new picker value and whether it belongs to the weekend picker; equality and
 * hashing combine both fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class NumberPickerStateChange extends TimeLimitsUiEvents
{
	public final boolean isWeekend;
	/**
	 * Taken as given; no range check is made here.
	 */
	public final int value;

	public NumberPickerStateChange(boolean isWeekend, int value)
	{
		this.isWeekend = isWeekend;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NumberPickerStateChange))
		{
			return false;
		}
		NumberPickerStateChange other = (NumberPickerStateChange) obj;
		boolean isWeekend = other.isWeekend;
		// The flag is checked first, then the value; both must match.
		if (this.isWeekend != isWeekend)
		{
			return false;
		}
		int value = other.value;
		if (this.value != value)
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Example: isWeekend true with value 30 gives 1231 * 31 + 30 = 38191; false with 30 gives
		// 1237 * 31 + 30 = 38377.
		int f = Boolean.hashCode(this.isWeekend) * 31;
		int i = Integer.hashCode(this.value);
		return f + i;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("PickerValueChangedEvent(isWeekend=");
		sb.append(this.isWeekend);
		sb.append(", value=");
		sb.append(this.value);
		sb.append(")");
		return sb.toString();
	}
}
