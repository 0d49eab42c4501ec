/*
 * Dagger factory that builds a new AttTimeLimitsActionHandler on each get(). The shared INSTANCE
 * holds no state, so one factory serves all callers.
 */
package com.fenlazo.locator.presentation.limits.timelimitsedit.navigation;

import dagger.internal.Factory;
/**
 * Action Handler Factory.
 */
public final class AttTimeLimitsActionHandler_Factory implements Factory<AttTimeLimitsActionHandler> {
    public static final AttTimeLimitsActionHandler_Factory INSTANCE = new AttTimeLimitsActionHandler_Factory();

    @Override
    public AttTimeLimitsActionHandler get() {
        return new AttTimeLimitsActionHandler();
    }
}
