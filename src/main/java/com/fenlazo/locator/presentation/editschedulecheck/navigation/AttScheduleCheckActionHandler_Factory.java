/*
 * Dagger factory that builds a new AttScheduleCheckActionHandler on every get() call, since the
 * handler's constructor takes no dependencies.
 */
package com.fenlazo.locator.presentation.editschedulecheck.navigation;

import dagger.internal.Factory;

public final class AttScheduleCheckActionHandler_Factory implements Factory<AttScheduleCheckActionHandler> {
    /**
     * Shared stateless singleton, so callers can reuse it instead of allocating a factory.
     */
    public static final AttScheduleCheckActionHandler_Factory instance = new AttScheduleCheckActionHandler_Factory();

    @Override // javax.inject.Provider
    public AttScheduleCheckActionHandler get() {
        return new AttScheduleCheckActionHandler();
    }
}
