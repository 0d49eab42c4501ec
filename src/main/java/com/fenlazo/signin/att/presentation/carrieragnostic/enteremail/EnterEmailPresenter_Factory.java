/*
 * Creates EnterEmailPresenter instances for Dagger from an EmailsService provider and a
 * SignUpEvents provider.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.enteremail;

import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.signin.att.analytics.SignUpEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterEmailPresenter_Factory implements Factory<EnterEmailPresenter> {
    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<SignUpEvents> signUpEventsProvider;

    public EnterEmailPresenter_Factory(Provider<EmailsService> emailsServiceProvider, Provider<SignUpEvents> signUpEventsProvider) {
        this.emailsServiceProvider = emailsServiceProvider;
        this.signUpEventsProvider = signUpEventsProvider;
    }

    @Override
    public EnterEmailPresenter get() {
        // Both providers are queried on each get, emails first, so a new presenter is returned
        // every time and the values are passed through as the providers return them.
        return new EnterEmailPresenter(this.emailsServiceProvider.get(), this.signUpEventsProvider.get());
    }
}
