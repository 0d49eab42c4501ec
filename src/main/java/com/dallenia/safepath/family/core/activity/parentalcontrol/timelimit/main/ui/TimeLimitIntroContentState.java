/*
 * Value pairing a required profile name with an onboarding flag; equality covers both fields, and
 * hashing combines them in the same order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TimeLimitIntroContentState
{
	public final String profileName;
	public final boolean isOnboardingFlow;

	public TimeLimitIntroContentState(String profileName, boolean isOnboardingFlow)
	{
		// profileName is dereferenced by hashCode, so it must be non-null; the check runs before
		// any field is set.
		NullChecks.checkNotNullParameter(profileName, "profileName");
		this.profileName = profileName;
		this.isOnboardingFlow = isOnboardingFlow;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof TimeLimitIntroContentState))
		{
			return false;
		}
		TimeLimitIntroContentState other = (TimeLimitIntroContentState) obj;
		String profileName = other.profileName;
		if (!NullChecks.areEqual(this.profileName, profileName))
		{
			return false;
		}
		return this.isOnboardingFlow == other.isOnboardingFlow;
	}

	@Override
	public final int hashCode()
	{
		// Example: profileName "A" hashes to 65, so with isOnboardingFlow true the result is 65 *
		// 31 + 1231 = 3246.
		int hashCode = this.profileName.hashCode();
		int i = hashCode * 31;
		return Boolean.hashCode(this.isOnboardingFlow) + i;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("TimeLimitsIntroUiState(profileName=");
		sb.append(this.profileName);
		sb.append(", isOnboardingFlow=");
		sb.append(this.isOnboardingFlow);
		sb.append(")");
		return sb.toString();
	}
}
