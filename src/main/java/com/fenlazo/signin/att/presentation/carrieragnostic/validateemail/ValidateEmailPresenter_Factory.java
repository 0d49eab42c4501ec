/*
 * Creates a ValidateEmailPresenter on demand from seven providers, one for each constructor
 * argument. The constructor only stores the providers; nothing is resolved until get runs. Each
 * get asks every provider again, so whether presenters share services depends on what those
 * providers return.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.validateemail;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailPresenter_Factory implements Factory<ValidateEmailPresenter> {
    public final Provider<Boolean> enabledProvider;
    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<FirstTermsService> firstTermsServiceProvider;
    public final Provider<SignInEvents> signInEventsProvider;
    public final Provider<SignInService> signInServiceProvider;
    public final Provider<SignUpEvents> signUpEventsProvider;
    public final Provider<SignupInteractor> signupInteractorProvider;

    /**
     * Providers arrive in presenter-constructor order: enabled, sign-in service, interactor,
     * terms, emails, sign-in events, sign-up events. This differs from the alphabetical field
     * order, and callers must follow it.
     */
    public ValidateEmailPresenter_Factory(Provider<Boolean> provider, Provider<SignInService> provider2, Provider<SignupInteractor> provider3, Provider<FirstTermsService> provider4, Provider<EmailsService> provider5, Provider<SignInEvents> provider6, Provider<SignUpEvents> provider7) {
        this.enabledProvider = provider;
        this.signInServiceProvider = provider2;
        this.signupInteractorProvider = provider3;
        this.firstTermsServiceProvider = provider4;
        this.emailsServiceProvider = provider5;
        this.signInEventsProvider = provider6;
        this.signUpEventsProvider = provider7;
    }

    @Override
    public ValidateEmailPresenter get() {
        // booleanValue unboxes the flag, so a provider returning a null Boolean throws
        // NullPointerException here.
        return new ValidateEmailPresenter(this.enabledProvider.get().booleanValue(), this.signInServiceProvider.get(), this.signupInteractorProvider.get(), this.firstTermsServiceProvider.get(), this.emailsServiceProvider.get(), this.signInEventsProvider.get(), this.signUpEventsProvider.get());
    }
}
