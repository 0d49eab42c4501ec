/*
 * Field-less event exposed as one shared INSTANCE; identity decides equality.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public final class EnableAction extends TimeLimitsUiEvents
{
	public static final EnableAction INSTANCE = new EnableAction();
}
