/*
 * Mirrors the seven TWeekday values, so ScheduleCheck can convert either way with valueOf; the
 * constant names must match.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TWeekday;

public enum Weekday {
	SUNDAY (TWeekday.SUNDAY.toString()),
	MONDAY (TWeekday.MONDAY.toString()),
	TUESDAY (TWeekday.TUESDAY.toString()),
	WEDNESDAY (TWeekday.WEDNESDAY.toString()),
	THURSDAY (TWeekday.THURSDAY.toString()),
	FRIDAY (TWeekday.FRIDAY.toString()),
	SATURDAY (TWeekday.SATURDAY.toString());
	
	private Weekday(String s) {
	}
}
