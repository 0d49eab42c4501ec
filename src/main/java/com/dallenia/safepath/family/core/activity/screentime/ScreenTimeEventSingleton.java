/*
 * A ScreenTimeEvents implementation with no state, exposed as one shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class ScreenTimeEventSingleton implements ScreenTimeEvents {

	public static final ScreenTimeEventSingleton INSTANCE = new ScreenTimeEventSingleton();
}
