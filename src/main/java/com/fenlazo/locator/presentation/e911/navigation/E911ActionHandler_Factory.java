package com.fenlazo.locator.presentation.e911.navigation;

import dagger.internal.Factory;

public final class E911ActionHandler_Factory implements Factory<E911ActionHandler> {
    // an instance is created on class load but not kept
    static {
        new E911ActionHandler_Factory();
    }

    /**
     * Returns a new handler on every call; the factory holds no state.
     */
    @Override
    public E911ActionHandler get() {
        return new E911ActionHandler();
    }
}
