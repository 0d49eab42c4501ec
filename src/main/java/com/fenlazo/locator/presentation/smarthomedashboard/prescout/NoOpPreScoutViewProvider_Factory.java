/*
 * Dagger factory that returns a new NoOpPreScoutViewProvider on each get call; it needs no
 * dependencies.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.prescout;

import dagger.internal.Factory;
public final class NoOpPreScoutViewProvider_Factory implements Factory<NoOpPreScoutViewProvider> {

    static {
        new NoOpPreScoutViewProvider_Factory();
    }

    @Override
    public NoOpPreScoutViewProvider get() {
        return new NoOpPreScoutViewProvider();
    }
}
