/*
 * Declares a final class with no members, fields or behavior.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class ScreenTimeUtils {
}
