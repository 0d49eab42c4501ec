package com.fenlazo.locator.bizlogic.appsflyer;

import f.d.c_2;

/**
 * Has no dependencies, so one shared factory suffices; get() still creates a new object each time.
 */
public final class NoOpAppsFlyerServiceImpl_Factory implements c_2<NoOpAppsFlyerServiceImpl> {
    public static final NoOpAppsFlyerServiceImpl_Factory INSTANCE = new NoOpAppsFlyerServiceImpl_Factory();

    @Override
    public NoOpAppsFlyerServiceImpl get() {
        return new NoOpAppsFlyerServiceImpl();
    }
}
