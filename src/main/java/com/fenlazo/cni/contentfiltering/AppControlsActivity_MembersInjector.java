/*
 * Implements Dagger members injection for the activity, copying one value from each provider into
 * its public presenter, router and navigator fields. Whether repeated calls share instances
 * depends on how the providers are scoped.
 */
package com.fenlazo.cni.contentfiltering;

import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter, router and navigator.
 */
public final class AppControlsActivity_MembersInjector
        implements MembersInjector<AppControlsActivity> {
    private final Provider<AppControlsPresenter.Presenter> presenterProvider;
    private final Provider<ContentFilteringRouter> routerProvider;
    private final Provider<Navigator> navigatorProvider;

    public AppControlsActivity_MembersInjector(Provider<AppControlsPresenter.Presenter> presenterProvider, Provider<ContentFilteringRouter> routerProvider, Provider<Navigator> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Overwrites all three fields on every call; a provider that throws leaves the fields assigned
     * before it already set.
     */
    @Override
    public void injectMembers(AppControlsActivity instance) {
        instance.presenter = presenterProvider.get();
        instance.router = routerProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
