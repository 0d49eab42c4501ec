/*
 * Creates a new SmarthomeActionHandler on every get() call. The handler has no dependencies, so a
 * single shared INSTANCE of this factory serves all callers.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.navigation;

import dagger.internal.Factory;

public final class SmarthomeActionHandler_Factory implements Factory<SmarthomeActionHandler> {
    public static final SmarthomeActionHandler_Factory INSTANCE = new SmarthomeActionHandler_Factory();

    @Override
    public SmarthomeActionHandler get() {
        return new SmarthomeActionHandler();
    }
}
