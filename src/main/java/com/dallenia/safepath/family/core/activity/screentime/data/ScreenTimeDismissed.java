/*
 * A ScreenTimeEvent with no data, exposed as a single shared INSTANCE created when the class
 * initialises.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeDismissed extends ScreenTimeEvent {
    public static final ScreenTimeDismissed INSTANCE;

    static {
        ScreenTimeDismissed screenTimeDismissed = new ScreenTimeDismissed();
        INSTANCE = screenTimeDismissed;
    }
}
