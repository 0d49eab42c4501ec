/*
 * A data-free ScreenTimeEvent offered as one shared INSTANCE built during class initialisation.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeResumed extends ScreenTimeEvent {
    public static final ScreenTimeResumed INSTANCE;

    static {
        ScreenTimeResumed screenTimeResumed = new ScreenTimeResumed();
        INSTANCE = screenTimeResumed;
    }
}
