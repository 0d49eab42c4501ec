/*
 * Declares a MembersInjector for GetStartedView taking one Action provider;
 * DaggerGetStartedContract_Injector.injectMembers assigns the view's diagnosticsAction from the
 * component.
 */
package com.fenlazo.signin.att.presentation.getstarted;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedView_MembersInjector implements MembersInjector<GetStartedView> {
    public GetStartedView_MembersInjector(Provider<Action<?>> provider) {
    }

    @Override
    public void injectMembers(GetStartedView instance) {
    }
}
