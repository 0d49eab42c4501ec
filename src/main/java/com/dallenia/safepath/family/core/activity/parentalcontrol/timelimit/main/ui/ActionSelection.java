package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

/**
 * The time limits intro screen's actions (back, help, set now, skip), one instance each; they are
 * compared by identity, since no equals is defined.
 */
public final class ActionSelection extends TimeLimitUiState2
{
	public static final ActionSelection BACK = new ActionSelection();
	public static final ActionSelection HELP = new ActionSelection();
	public static final ActionSelection SET_NOW = new ActionSelection();
	public static final ActionSelection SKIP = new ActionSelection();
}
