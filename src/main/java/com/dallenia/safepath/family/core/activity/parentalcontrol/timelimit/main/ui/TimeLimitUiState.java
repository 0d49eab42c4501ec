/*
 * Value describing one duration picker: the selected duration, the collection of offered durations
 * and a day label, served to callers through DurationPickerState. Equality and hashing cover all
 * three fields, and the static copy derives a new instance from an existing one by mask bits.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.DurationPickerState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Collection;

public final class TimeLimitUiState implements DurationPickerState
{
	public final int selectedDuration;
	/**
	 * Kept as the same reference that was passed in.
	 */
	public final Collection<Integer> availableDurations;
	public final String dayLabel;

	public TimeLimitUiState(int selectedDuration, Collection<Integer> availableDurations, String dayLabel)
	{
		NullChecks.checkNotNullParameter(availableDurations, "availableDurations");
		NullChecks.checkNotNullParameter(dayLabel, "dayLabel");
		this.selectedDuration = selectedDuration;
		this.availableDurations = availableDurations;
		this.dayLabel = dayLabel;
	}

	// Bits of mask select which values are taken from state instead of the arguments
	public static TimeLimitUiState copy(TimeLimitUiState state, int selectedDuration, String str, int mask)
	{
		// availableDurations has no parameter of its own; it is taken from state only when bit 2
		// is set, and otherwise stays null.
		Collection<Integer> collection = null;
		// Example: mask 6 keeps the given selectedDuration but takes state's durations and
		// dayLabel, so copy(s, 45, null, 6) changes only the duration to 45.
		if ((mask & 1) != 0)
		{
			selectedDuration = state.selectedDuration;
		}
		if ((mask & 2) != 0)
		{
			collection = state.availableDurations;
		}
		if ((mask & 4) != 0)
		{
			str = state.dayLabel;
		}
		// Dereferences state, so a null state fails here even when mask is 0.
		state.getClass();
		NullChecks.checkNotNullParameter(collection, "availableDurations");
		NullChecks.checkNotNullParameter(str, "dayLabel");
		return new TimeLimitUiState(selectedDuration, collection, str);
	}

	@Override
	public final int getSelectedDuration()
	{
		return this.selectedDuration;
	}

	@Override
	public final Collection getAvailableDurations()
	{
		return this.availableDurations;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeLimitUiState))
		{
			return false;
		}
		TimeLimitUiState other = (TimeLimitUiState) obj;
		int duration = other.selectedDuration;
		if (this.selectedDuration != duration)
		{
			return false;
		}
		Collection<Integer> durations = other.availableDurations;
		if (!NullChecks.areEqual(this.availableDurations, durations))
		{
			return false;
		}
		String dayLabel = other.dayLabel;
		if (!NullChecks.areEqual(this.dayLabel, dayLabel))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Example: duration 30, durations hash H and label hash L give (30 * 31 + H) * 31 + L.
		int i = Integer.hashCode(this.selectedDuration) * 31;
		int hashCode = this.availableDurations.hashCode();
		int i2 = (i + hashCode) * 31;
		return this.dayLabel.hashCode() + i2;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("OverallTimeLimitPickerState(selectedDuration=");
		sb.append(this.selectedDuration);
		sb.append(", availableDurations=");
		sb.append(this.availableDurations);
		sb.append(", dayLabel=");
		sb.append(this.dayLabel);
		sb.append(")");
		return sb.toString();
	}
}
