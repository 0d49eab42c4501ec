/*
 * An empty abstract base type that the event classes here, such as WeekendChanged and
 * ScreenTimeSaved, extend.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public abstract class ScreenTimeEvent {
}
