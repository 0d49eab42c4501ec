/*
 * Dagger Factory with no dependencies: one shared INSTANCE whose get() returns a new
 * RecentlySentLocationCacheImpl on every call.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import dagger.internal.Factory;

public final class RecentlySentLocationCacheImpl_Factory implements Factory<RecentlySentLocationCacheImpl> {
    public static final RecentlySentLocationCacheImpl_Factory INSTANCE = new RecentlySentLocationCacheImpl_Factory();

    @Override
    public RecentlySentLocationCacheImpl get() {
        return new RecentlySentLocationCacheImpl();
    }
}
