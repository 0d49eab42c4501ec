/*
 * Field-less event used through its single shared INSTANCE, compared by identity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class CustomTimeLimitsSelection extends TimeLimitsUiEvents
{
	public static final CustomTimeLimitsSelection INSTANCE = new CustomTimeLimitsSelection();
}
