/*
 * Dagger factory that returns a fresh ScheduleCheckActionHandler from each get() call; the
 * constructor takes no arguments.
 */
package com.fenlazo.locator.presentation.editschedulecheck.navigation;

import dagger.internal.Factory;

public final class ScheduleCheckActionHandler_Factory implements Factory<ScheduleCheckActionHandler> {
    /**
     * Stateless shared instance; get() keeps no state between calls.
     */
    public static final ScheduleCheckActionHandler_Factory instance = new ScheduleCheckActionHandler_Factory();

    @Override // javax.inject.Provider
    public ScheduleCheckActionHandler get() {
        return new ScheduleCheckActionHandler();
    }
}
