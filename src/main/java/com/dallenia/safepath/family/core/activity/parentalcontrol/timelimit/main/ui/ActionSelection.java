package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

/**
 * Fixed set of day selections. They are compared by identity, since no equals is defined.
 */
public final class ActionSelection extends TimeLimitUiState2
{
	public static final ActionSelection ALL_DAYS = new ActionSelection();
	public static final ActionSelection WEEKDAYS = new ActionSelection();
	public static final ActionSelection WEEKEND_DAYS = new ActionSelection();
	public static final ActionSelection NO_DAYS = new ActionSelection();
}
