/*
 * A data-free ScreenTimeEvent offered as one shared INSTANCE built during class initialisation.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeReset extends ScreenTimeEvent {
    public static final ScreenTimeReset INSTANCE;

    static {
        ScreenTimeReset screenTimeReset = new ScreenTimeReset();
        INSTANCE = screenTimeReset;
    }
}
