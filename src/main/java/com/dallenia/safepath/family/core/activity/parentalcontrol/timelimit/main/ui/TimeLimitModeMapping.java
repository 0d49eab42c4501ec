/*
 * Maps DaysSelection ordinals to case numbers: NO_DAYS_SELECTED to 1, ALL_DAYS_SELECTED to 2, any
 * other constant to 0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection;

public abstract class TimeLimitModeMapping
{
	public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$timelimit$main$e;

	static
	{
		// Sized by the constant count, so every ordinal is in range.
		int[] ordinals = new int[DaysSelection.values().length];
		try
		{
			// If the constant is absent, the catch leaves its slot at 0.
			ordinals[DaysSelection.NO_DAYS_SELECTED.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			ordinals[DaysSelection.ALL_DAYS_SELECTED.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		$SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$timelimit$main$e = ordinals;
	}
}
