/*
 * Meets the MembersInjector contract for EnterEmailView as a no-op: the provider argument is
 * dropped and injectMembers changes nothing, while DaggerEnterEmailContract_Injector sets the
 * view's action itself.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.enteremail;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterEmailView_MembersInjector implements MembersInjector<EnterEmailView> {
    public EnterEmailView_MembersInjector(Provider<Action<?>> provider) {
    }

    @Override
    public void injectMembers(EnterEmailView instance) {
    }
}
