/*
 * Final class with no fields, methods or declared constructors.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

public final class TimeLimitsConstants {
}
