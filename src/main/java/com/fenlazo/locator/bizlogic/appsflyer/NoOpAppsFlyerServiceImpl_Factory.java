/*
 * Stateless factory shared through INSTANCE, yet each get() still returns a new
 * NoOpAppsFlyerServiceImpl.
 */
package com.fenlazo.locator.bizlogic.appsflyer;

import dagger.internal.Factory;
public final class NoOpAppsFlyerServiceImpl_Factory implements Factory<NoOpAppsFlyerServiceImpl> {
    public static final NoOpAppsFlyerServiceImpl_Factory INSTANCE = new NoOpAppsFlyerServiceImpl_Factory();

    @Override
    public NoOpAppsFlyerServiceImpl get() {
        return new NoOpAppsFlyerServiceImpl();
    }
}
