/*
 * Snapshot with final fields for the time limits screen: the profile name, whether limits are on,
 * change and dialog flags, picker states keyed by IsWeekend and optional help screen data. The
 * short constructor fills only the core fields, forcing the change and dialog flags to false and
 * help data to null, with mask bits swapping in defaults. copy builds the next snapshot from a
 * previous one, taking a field from state when its bit is set and otherwise from the matching
 * argument, or null for the two fields with no argument. Equality, hashing and toString cover all
 * ten fields in declaration order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Map;

public final class TimeLimitsUiState
{
	public final String profileName;
	public final boolean isTimeLimitsEnabled;
	/**
	 * This flag and the four after it are false from the short constructor; only the full
	 * constructor, directly or through copy, sets them true.
	 */
	public final boolean pickerValueChanged;
	public final boolean isTimeLimitsStateChanged;
	public final boolean shouldShowSaveDialog;
	public final boolean shouldShowOverrideDialog;
	public final boolean shouldShowByRewardDialog;
	/**
	 * Keyed by IsWeekend; the short constructor's default holds an entry for every IsWeekend
	 * value.
	 */
	public final Map<IsWeekend, TimeLimitUiState> pickerStates;
	/**
	 * May be null: the short constructor passes null, and hashCode treats null as 0.
	 */
	public final TimeLimitsHelpScreenData helpScreenData;
	public final boolean isDefaultParentalControlConfigurationsEnabled;

	// Bits of mask select default values instead of the given arguments
	public TimeLimitsUiState(String profileName, boolean isTimeLimitsEnabled, Map<IsWeekend, TimeLimitUiState> pickerStates, boolean isDefaultParentalControlConfigurationsEnabled, int mask)
	{
		// Bit 1 blanks profileName, bit 2 clears isTimeLimitsEnabled, bit 0x80 uses
		// defaultPickerStates and bit 0x200 clears the last flag; other bits are ignored. Example:
		// mask 0x81 gives profileName "" and a fresh default map while keeping the given enabled
		// flag.
		this((mask & 1) != 0 ? "" : profileName, (mask & 2) != 0 ? false : isTimeLimitsEnabled, false, false, false, false, false, (mask & 0x80) != 0 ? defaultPickerStates() : pickerStates, null, (mask & 0x200) != 0 ? false : isDefaultParentalControlConfigurationsEnabled);
	}

	public TimeLimitsUiState(String profileName, boolean isTimeLimitsEnabled, boolean pickerValueChanged, boolean isTimeLimitsStateChanged, boolean shouldShowSaveDialog, boolean shouldShowOverrideDialog, boolean shouldShowByRewardDialog, Map<IsWeekend, TimeLimitUiState> pickerStates, TimeLimitsHelpScreenData helpScreenData, boolean isDefaultParentalControlConfigurationsEnabled)
	{
		// Both reference fields are checked before any assignment; helpScreenData is not, since it
		// may be null.
		NullChecks.checkNotNullParameter(profileName, "profileName");
		NullChecks.checkNotNullParameter(pickerStates, "pickerStates");
		this.profileName = profileName;
		this.isTimeLimitsEnabled = isTimeLimitsEnabled;
		this.pickerValueChanged = pickerValueChanged;
		this.isTimeLimitsStateChanged = isTimeLimitsStateChanged;
		this.shouldShowSaveDialog = shouldShowSaveDialog;
		this.shouldShowOverrideDialog = shouldShowOverrideDialog;
		this.shouldShowByRewardDialog = shouldShowByRewardDialog;
		this.pickerStates = pickerStates;
		this.helpScreenData = helpScreenData;
		this.isDefaultParentalControlConfigurationsEnabled = isDefaultParentalControlConfigurationsEnabled;
	}

	// One empty picker state per IsWeekend value
	private static Map<IsWeekend, TimeLimitUiState> defaultPickerStates()
	{
		IsWeekend[] weekends = IsWeekend.values();
		// SnapshotStateMap is Compose's observable map, so composables reading it recompose when
		// entries change.
		androidx.compose.runtime.snapshots.SnapshotStateMap states = new androidx.compose.runtime.snapshots.SnapshotStateMap();
		for (IsWeekend weekend : weekends)
		{
			// Each key gets its own instance with duration 0, an empty set and an empty label.
			states.put(weekend, new TimeLimitUiState(0, kotlin.collections.SetsKt.emptySet(), ""));
		}
		return states;
	}

	// Bits of i select which values are taken from state instead of the arguments
	public static TimeLimitsUiState copy(TimeLimitsUiState state, boolean isTimeLimitsEnabled, boolean pickerValueChanged, boolean isTimeLimitsStateChanged, boolean shouldShowSaveDialog, boolean shouldShowOverrideDialog, boolean shouldShowByRewardDialog, Map<IsWeekend, TimeLimitUiState> pickerStates, boolean isDefaultParentalControlConfigurationsEnabled, int i)
	{
		String profileName;
		Map<IsWeekend, TimeLimitUiState> newPickerStates;
		TimeLimitsHelpScreenData helpScreenData;
		// Unlike the other fields, profileName has no argument, so it comes from state only when
		// bit 1 is set and is null otherwise.
		if ((i & 1) != 0)
		{
			profileName = state.profileName;
		}
		else
		{
			profileName = null;
		}
		// Example: i = 1021 (every bit from 1 to 512 except 2) copies all fields from state but
		// takes isTimeLimitsEnabled from the argument.
		if ((i & 2) != 0)
		{
			isTimeLimitsEnabled = state.isTimeLimitsEnabled;
		}
		if ((i & 4) != 0)
		{
			pickerValueChanged = state.pickerValueChanged;
		}
		if ((i & 8) != 0)
		{
			isTimeLimitsStateChanged = state.isTimeLimitsStateChanged;
		}
		if ((i & 16) != 0)
		{
			shouldShowSaveDialog = state.shouldShowSaveDialog;
		}
		if ((i & 32) != 0)
		{
			shouldShowOverrideDialog = state.shouldShowOverrideDialog;
		}
		if ((i & 64) != 0)
		{
			shouldShowByRewardDialog = state.shouldShowByRewardDialog;
		}
		// Bit 128 takes state's map; otherwise the argument map is used, so the returned snapshot
		// shares that map instance.
		if ((i & 128) != 0)
		{
			newPickerStates = state.pickerStates;
		}
		else
		{
			newPickerStates = pickerStates;
		}
		// helpScreenData has no argument either: bit 256 keeps state's, otherwise the copy gets
		// null.
		if ((i & 256) != 0)
		{
			helpScreenData = state.helpScreenData;
		}
		else
		{
			helpScreenData = null;
		}
		if ((i & 512) != 0)
		{
			isDefaultParentalControlConfigurationsEnabled = state.isDefaultParentalControlConfigurationsEnabled;
		}
		// Dereferences state even when i selects no fields, so a null state fails here.
		state.getClass();
		NullChecks.checkNotNullParameter(profileName, "profileName");
		NullChecks.checkNotNullParameter(newPickerStates, "pickerStates");
		return new TimeLimitsUiState(profileName, isTimeLimitsEnabled, pickerValueChanged, isTimeLimitsStateChanged, shouldShowSaveDialog, shouldShowOverrideDialog, shouldShowByRewardDialog, newPickerStates, helpScreenData, isDefaultParentalControlConfigurationsEnabled);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeLimitsUiState))
		{
			return false;
		}
		// Fields are compared in declaration order; the first mismatch returns false.
		TimeLimitsUiState other = (TimeLimitsUiState) obj;
		String profileName = other.profileName;
		if (!NullChecks.areEqual(this.profileName, profileName))
		{
			return false;
		}
		if (this.isTimeLimitsEnabled != other.isTimeLimitsEnabled)
		{
			return false;
		}
		if (this.pickerValueChanged != other.pickerValueChanged)
		{
			return false;
		}
		if (this.isTimeLimitsStateChanged != other.isTimeLimitsStateChanged)
		{
			return false;
		}
		if (this.shouldShowSaveDialog != other.shouldShowSaveDialog)
		{
			return false;
		}
		if (this.shouldShowOverrideDialog != other.shouldShowOverrideDialog)
		{
			return false;
		}
		if (this.shouldShowByRewardDialog != other.shouldShowByRewardDialog)
		{
			return false;
		}
		if (!NullChecks.areEqual(this.pickerStates, other.pickerStates))
		{
			return false;
		}
		TimeLimitsHelpScreenData helpScreenData = other.helpScreenData;
		if (!NullChecks.areEqual(this.helpScreenData, helpScreenData))
		{
			return false;
		}
		if (this.isDefaultParentalControlConfigurationsEnabled != other.isDefaultParentalControlConfigurationsEnabled)
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Seeds with profileName's hash times 31, then chains the six booleans through
		// SharedSnippets.hashStep, adds the pickerStates hash, counts a null helpScreenData as 0
		// and ends with the last flag's Boolean hash.
		int result = this.profileName.hashCode();
		int f = android.support.v4.media.SharedSnippets.hashStep(this.isTimeLimitsEnabled, result * 31, 31);
		int f2 = android.support.v4.media.SharedSnippets.hashStep(this.pickerValueChanged, f, 31);
		int f3 = android.support.v4.media.SharedSnippets.hashStep(this.isTimeLimitsStateChanged, f2, 31);
		int f4 = android.support.v4.media.SharedSnippets.hashStep(this.shouldShowSaveDialog, f3, 31);
		int f5 = android.support.v4.media.SharedSnippets.hashStep(this.shouldShowOverrideDialog, f4, 31);
		int f6 = android.support.v4.media.SharedSnippets.hashStep(this.shouldShowByRewardDialog, f5, 31);
		int hashCode = this.pickerStates.hashCode();
		int i = (f6 + hashCode) * 31;
		TimeLimitsHelpScreenData helpScreenData = this.helpScreenData;
		int i2 = (i + (helpScreenData == null ? 0 : helpScreenData.hashCode())) * 31;
		return Boolean.hashCode(this.isDefaultParentalControlConfigurationsEnabled) + i2;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("TimeLimitsUiState(profileName=");
		sb.append(this.profileName);
		sb.append(", isTimeLimitsEnabled=");
		sb.append(this.isTimeLimitsEnabled);
		sb.append(", pickerValueChanged=");
		sb.append(this.pickerValueChanged);
		sb.append(", isTimeLimitsStateChanged=");
		sb.append(this.isTimeLimitsStateChanged);
		sb.append(", shouldShowSaveDialog=");
		sb.append(this.shouldShowSaveDialog);
		sb.append(", shouldShowOverrideDialog=");
		sb.append(this.shouldShowOverrideDialog);
		sb.append(", shouldShowByRewardDialog=");
		sb.append(this.shouldShowByRewardDialog);
		sb.append(", pickerStates=");
		sb.append(this.pickerStates);
		sb.append(", helpScreenData=");
		sb.append(this.helpScreenData);
		sb.append(", isDefaultParentalControlConfigurationsEnabled=");
		// The last flag and closing parenthesis go through SharedSnippets.endToString, whose
		// result is returned as the text.
		return android.support.v4.media.SharedSnippets.endToString(sb, this.isDefaultParentalControlConfigurationsEnabled, ")");
	}
}
