/*
 * A final class with no members, so it carries no behavior.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

public final class CustomTimeLimitsHelper {
}
