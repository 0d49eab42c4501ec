/*
 * A data-free ScreenTimeEvent offered as one shared INSTANCE built during class initialisation.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeSaved extends ScreenTimeEvent {
    public static final ScreenTimeSaved INSTANCE;

    static {
        ScreenTimeSaved screenTimeSaved = new ScreenTimeSaved();
        INSTANCE = screenTimeSaved;
    }
}
