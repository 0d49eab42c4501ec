/*
 * An empty final class with no fields or methods.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class ScreenTimeHelper {
}
