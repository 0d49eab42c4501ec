/*
 * Mirrors the three TAlertDirection values; ScheduleCheck converts between the two types with
 * valueOf, so the constant names must match.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TAlertDirection;

public enum AlertDirection {
	INSIDE (TAlertDirection.INSIDE.toString()),
	OUTSIDE (TAlertDirection.OUTSIDE.toString()),
	INSIDE_OUTSIDE (TAlertDirection.INSIDE_OUTSIDE.toString());

	private AlertDirection(String s) {
	}
}
