/*
 * Holds no members; the class declares neither fields nor methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

public final class CustomTimeLimitsUtil {
}
