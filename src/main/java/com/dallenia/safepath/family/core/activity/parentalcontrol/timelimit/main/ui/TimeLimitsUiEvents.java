/*
 * Empty abstract base of the event types, such as ToggleStateChange.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public abstract class TimeLimitsUiEvents {}
