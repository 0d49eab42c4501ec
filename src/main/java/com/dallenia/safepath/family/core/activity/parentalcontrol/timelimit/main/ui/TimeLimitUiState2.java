package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

/**
 * Base type for day selection values.
 */
public abstract class TimeLimitUiState2
{
}
