/*
 * A data-free ScreenTimeEvent offered as one shared INSTANCE built during class initialisation.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeLoaded extends ScreenTimeEvent {
    public static final ScreenTimeLoaded INSTANCE;

    static {
        ScreenTimeLoaded screenTimeLoaded = new ScreenTimeLoaded();
        INSTANCE = screenTimeLoaded;
    }
}
