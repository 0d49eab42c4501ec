/*
 * Creates a ConnectivityServiceImpl on each get call, passing it the Context the provider returns
 * at that time.
 */
package com.fenlazo.locator.bizlogic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityServiceImpl_Factory implements Factory<ConnectivityServiceImpl> {
    /**
     * The Context source supplied by the owning component.
     */
    public final Provider<Context> contextProvider;

    public ConnectivityServiceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityServiceImpl get() {
        return new ConnectivityServiceImpl(this.contextProvider.get());
    }
}
