package com.fenlazo.cni.contentfiltering;

import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppControlsActivity_MembersInjector
        implements MembersInjector<AppControlsActivity> {
    public AppControlsActivity_MembersInjector(Provider<AppControlsPresenter.Presenter> presenterProvider, Provider<ContentFilteringRouter> routerProvider, Provider<Navigator> navigatorProvider) {
    }
}
