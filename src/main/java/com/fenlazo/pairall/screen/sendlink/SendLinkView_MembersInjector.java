package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view's navigator and hands it the dashboard action's provider. The pair-all component
 * fills the same fields itself (subcomponent.inject in the view's constructor).
 */
public final class SendLinkView_MembersInjector implements MembersInjector<SendLinkView> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Action<?>> dashboardActionProvider;

    public SendLinkView_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<Action<?>> dashboardActionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dashboardActionProvider = dashboardActionProvider;
    }

    @Override
    public void injectMembers(SendLinkView instance) {
        instance.navigator = navigatorProvider.get();
        instance.dashboardActionProvider = dashboardActionProvider;
    }
}
