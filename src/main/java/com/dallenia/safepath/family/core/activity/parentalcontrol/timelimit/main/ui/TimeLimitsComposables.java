/*
 * Holds two static values, each built once at class load by a call given a BottomSheetData member,
 * false and a fixed number.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui;

public abstract class TimeLimitsComposables
{
	public static final androidx.compose.runtime.internal.e timeLimitsScreenComposable = com.afollestad.materialdialogs.utils.a.A(BottomSheetData.b, false, 1932062004);
	public static final androidx.compose.runtime.internal.e timeLimitsDialogComposable = com.afollestad.materialdialogs.utils.a.A(BottomSheetData.c, false, 1863831854);

	static
	{
		// Same call shape, result discarded.
		com.afollestad.materialdialogs.utils.a.A(c.b_2, false, -972639371);
	}
}
