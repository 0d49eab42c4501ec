/*
 * Dagger factory whose get call returns a new DashboardActionHandler each time; the shared
 * INSTANCE holds no state and serves every caller.
 */
package com.fenlazo.locator.presentation.dashboard.navigation;

import dagger.internal.Factory;
public final class DashboardActionHandler_Factory implements Factory<DashboardActionHandler> {
    public static final DashboardActionHandler_Factory INSTANCE = new DashboardActionHandler_Factory();

    @Override
    public DashboardActionHandler get() {
        return new DashboardActionHandler();
    }
}
