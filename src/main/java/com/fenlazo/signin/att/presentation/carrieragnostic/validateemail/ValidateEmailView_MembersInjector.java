/*
 * Declares a MembersInjector for ValidateEmailView whose constructor takes five Action providers;
 * DaggerValidateEmailContract_Injector.inject assigns the view's five Action fields directly from
 * the component.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.validateemail;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateEmailView_MembersInjector implements MembersInjector<ValidateEmailView> {
    public ValidateEmailView_MembersInjector(Provider<Action<?>> provider, Provider<Action<?>> provider2, Provider<Action<?>> provider3, Provider<Action<?>> provider4, Provider<Action<?>> provider5) {
    }

    @Override
    public void injectMembers(ValidateEmailView instance) {
    }
}
