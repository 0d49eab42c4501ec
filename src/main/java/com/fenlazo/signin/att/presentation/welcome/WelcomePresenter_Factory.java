/*
 * Builds WelcomePresenter from three providers, calling each once per get() in argument order and
 * passing the results to a new presenter.
 */
package com.fenlazo.signin.att.presentation.welcome;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.signin.att.data.agnostic.AuthInfoService;
import com.fenlazo.signin.att.data.signin.SignInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  public final Provider<AuthInfoService> authInfoServiceProvider;

  public final Provider<SignInService> signInServiceProvider;

  public final Provider<SignInEvents> signInEventsProvider;

  public WelcomePresenter_Factory(Provider<AuthInfoService> authInfoServiceProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<SignInEvents> signInEventsProvider) {
    this.authInfoServiceProvider = authInfoServiceProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.signInEventsProvider = signInEventsProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Unlike DaggerWelcomeContract_Injector.presenter(), which constructs SignInEvents itself,
    // this path takes SignInEvents from a provider, so its lifetime is whatever that provider
    // supplies. No null checks are made here.
    return new WelcomePresenter(authInfoServiceProvider.get(), signInServiceProvider.get(), signInEventsProvider.get());
  }
}
