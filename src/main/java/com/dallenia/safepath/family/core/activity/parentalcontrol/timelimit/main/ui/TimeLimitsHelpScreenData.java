/*
 * Value for a help screen: a profile name, an optional scroll flag and a back callback, where the
 * constructor's bit argument picks defaults. Equality and hashing cover all three fields in
 * declaration order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TimeLimitsHelpScreenData
{
	public final String profileName;
	/**
	 * Boxed, so it may be null; hashCode then counts it as 0.
	 */
	public final Boolean shouldScroll;
	public final kotlin.jvm.functions.Function0 onBackPressed;

	/**
	 * Bit 2 of i replaces shouldScroll with FALSE; bit 4 sets onBackPressed to
	 * EmptyAction.INSTANCE, otherwise it stays null. Example: i = 6 gives FALSE and
	 * EmptyAction.INSTANCE.
	 */
	public TimeLimitsHelpScreenData(String profileName, Boolean shouldScroll, int i)
	{
		if ((i & 2) != 0)
		{
			shouldScroll = Boolean.FALSE;
		}
		EmptyAction onBackPressed = null;
		if ((i & 4) != 0)
		{
			onBackPressed = EmptyAction.INSTANCE;
		}
		// profileName is not checked here, yet hashCode dereferences it, so callers must pass a
		// non-null name.
		NullChecks.checkNotNullParameter(onBackPressed, "onBackPressed");
		this.profileName = profileName;
		this.shouldScroll = shouldScroll;
		this.onBackPressed = onBackPressed;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeLimitsHelpScreenData))
		{
			return false;
		}
		TimeLimitsHelpScreenData other = (TimeLimitsHelpScreenData) obj;
		String profileName = other.profileName;
		if (!NullChecks.areEqual(this.profileName, profileName))
		{
			return false;
		}
		Boolean shouldScroll = other.shouldScroll;
		if (!NullChecks.areEqual(this.shouldScroll, shouldScroll))
		{
			return false;
		}
		kotlin.jvm.functions.Function0 onBackPressed = other.onBackPressed;
		if (!NullChecks.areEqual(this.onBackPressed, onBackPressed))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		int hashCode = this.profileName.hashCode();
		int i = hashCode * 31;
		Boolean bool = this.shouldScroll;
		// Example: shouldScroll FALSE contributes 1237, null contributes 0.
		int i2 = (i + (bool == null ? 0 : bool.hashCode())) * 31;
		return this.onBackPressed.hashCode() + i2;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("TimeLimitsHelpScreenData(profileName=");
		sb.append(this.profileName);
		sb.append(", shouldScroll=");
		sb.append(this.shouldScroll);
		sb.append(", onBackPressed=");
		sb.append(this.onBackPressed);
		sb.append(")");
		return sb.toString();
	}
}
