package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Neither provider is stored. The view's fields are filled by subcomponent.inject in its
 * constructor.
 */
public final class SendLinkView_MembersInjector implements MembersInjector<SendLinkView> {
    public SendLinkView_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<Action<?>> dashboardActionProvider) {
    }
}
