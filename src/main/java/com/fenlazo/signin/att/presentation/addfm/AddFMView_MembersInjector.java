/*
 * Meets Dagger's MembersInjector contract for AddFMView without touching it: the provider is not
 * kept and injectMembers sets nothing.
 */
package com.fenlazo.signin.att.presentation.addfm;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFMView_MembersInjector implements MembersInjector<AddFMView> {
    public AddFMView_MembersInjector(Provider<Action<?>> provider) {
    }

    @Override
    public void injectMembers(AddFMView instance) {
    }
}
