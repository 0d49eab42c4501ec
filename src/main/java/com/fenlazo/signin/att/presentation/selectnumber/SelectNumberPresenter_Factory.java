/*
 * Creates a SelectNumberPresenter on demand from five Providers, one per constructor argument. get
 * asks every Provider for a value on each call and caches nothing, so whether presenters share
 * dependencies depends entirely on how those Providers behave.
 */
package com.fenlazo.signin.att.presentation.selectnumber;

import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectNumberPresenter_Factory implements Factory<SelectNumberPresenter> {
  public final Provider<Boolean> flagProvider;

  public final Provider<SignUpService> signUpServiceProvider;

  public final Provider<SignInService> signInServiceProvider;

  public final Provider<SignupInteractor> signupInteractorProvider;

  public final Provider<SignUpEvents> signUpEventsProvider;

  public SelectNumberPresenter_Factory(
      Provider<Boolean> flagProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<SignupInteractor> signupInteractorProvider,
      Provider<SignUpEvents> signUpEventsProvider) {
    this.flagProvider = flagProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.signupInteractorProvider = signupInteractorProvider;
    this.signUpEventsProvider = signUpEventsProvider;
  }

  @Override
  public SelectNumberPresenter get() {
    // Providers are queried in constructor-parameter order on every call, and each result is
    // passed straight through, so a second get call asks all five Providers again.
    return new SelectNumberPresenter(
        flagProvider.get(),
        signUpServiceProvider.get(),
        signInServiceProvider.get(),
        signupInteractorProvider.get(),
        signUpEventsProvider.get());
  }
}
