package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

/**
 * Holds no members.
 */
public final class TimeLimitsFactory {
}
