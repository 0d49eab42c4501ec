/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public abstract class ScreenTimeBase {
}
