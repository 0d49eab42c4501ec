/*
 * Final class with no members, fields or behaviour.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend;

public final class TimeLimitsWeekendHolder {
}
