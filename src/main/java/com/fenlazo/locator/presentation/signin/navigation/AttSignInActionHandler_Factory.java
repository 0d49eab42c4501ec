/*
 * Creates a new AttSignInActionHandler on every get() call. The handler takes no dependencies, so
 * one shared INSTANCE of this factory serves all callers.
 */
package com.fenlazo.locator.presentation.signin.navigation;

import dagger.internal.Factory;

public final class AttSignInActionHandler_Factory implements Factory<AttSignInActionHandler> {
    public static final AttSignInActionHandler_Factory INSTANCE = new AttSignInActionHandler_Factory();

    @Override
    public AttSignInActionHandler get() {
        return new AttSignInActionHandler();
    }
}
