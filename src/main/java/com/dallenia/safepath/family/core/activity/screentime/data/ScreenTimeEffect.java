/*
 * An empty abstract base type with no members that serves as a common type.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public abstract class ScreenTimeEffect {
}
