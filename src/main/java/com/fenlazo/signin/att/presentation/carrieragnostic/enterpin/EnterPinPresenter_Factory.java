/*
 * Creates EnterPinPresenter instances for Dagger from four providers: the owner MDN string,
 * SignInService, EmailsService and SignInEvents.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.enterpin;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.signin.att.data.signin.SignInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPinPresenter_Factory implements Factory<EnterPinPresenter> {
    /**
     * The MDN arrives through a plain String provider, so its value is whatever that provider
     * yields at each get.
     */
    public final Provider<String> ownerMdnProvider;
    public final Provider<SignInService> signInServiceProvider;
    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<SignInEvents> signInEventsProvider;

    public EnterPinPresenter_Factory(Provider<String> ownerMdnProvider, Provider<SignInService> signInServiceProvider, Provider<EmailsService> emailsServiceProvider, Provider<SignInEvents> signInEventsProvider) {
        this.ownerMdnProvider = ownerMdnProvider;
        this.signInServiceProvider = signInServiceProvider;
        this.emailsServiceProvider = emailsServiceProvider;
        this.signInEventsProvider = signInEventsProvider;
    }

    @Override
    public EnterPinPresenter get() {
        // Providers are queried left to right on every get, yielding a new presenter each time;
        // the argument order must match EnterPinPresenter's constructor parameters, since the two
        // services differ in type but the MDN is only a String.
        return new EnterPinPresenter(this.ownerMdnProvider.get(), this.signInServiceProvider.get(), this.emailsServiceProvider.get(), this.signInEventsProvider.get());
    }
}
