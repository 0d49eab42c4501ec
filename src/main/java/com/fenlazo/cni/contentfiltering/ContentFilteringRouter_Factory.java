/*
 * Dagger factory that builds a new ContentFilteringRouter from the Router provider on each get
 * call; activity scoping comes from the component that uses this factory, not from the factory
 * itself.
 */
package com.fenlazo.cni.contentfiltering;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A factory to inject {@link ContentFilteringRouter}.
 *
 */
public final class ContentFilteringRouter_Factory implements Factory<ContentFilteringRouter> {
    public final Provider<Router> routerProvider;

    public ContentFilteringRouter_Factory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public ContentFilteringRouter get() {
        return new ContentFilteringRouter(routerProvider.get());
    }
}
