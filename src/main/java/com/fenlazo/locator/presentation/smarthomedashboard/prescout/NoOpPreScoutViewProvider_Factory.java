package com.fenlazo.locator.presentation.smarthomedashboard.prescout;

import f.d.c_2;

/**
 * Returns a new NoOpPreScoutViewProvider on every get(); it has no dependencies.
 */
public final class NoOpPreScoutViewProvider_Factory implements c_2<NoOpPreScoutViewProvider> {

    static {
        new NoOpPreScoutViewProvider_Factory();
    }

    @Override
    public NoOpPreScoutViewProvider get() {
        return new NoOpPreScoutViewProvider();
    }
}
