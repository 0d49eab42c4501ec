/*
 * Supplies SignupInteractor instances from ten providers: the sign-in, user, terms, subscription,
 * version, sign-up and analytics services the interactor needs. The constructor only stores the
 * providers. get() calls each one once, in constructor-argument order, and passes the results
 * straight to a new SignupInteractor, so every call returns a new interactor. Nothing here checks
 * for null, so a provider that returns null passes null on to the interactor.
 */
package com.fenlazo.signin.att.presentation.signin;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signup.SignUpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupInteractor_Factory implements Factory<SignupInteractor> {
  public final Provider<SignInHandler> signInHandlerProvider;

  public final Provider<UserCreationService> userCreationServiceProvider;

  public final Provider<MeService> meServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<TosService> tosServiceProvider;

  public final Provider<AppVersionPublisherService> appVersionPublisherServiceProvider;

  public final Provider<SignUpService> signUpServiceProvider;

  public final Provider<FirstTermsService> firstTermsServiceProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<SignUpEvents> signUpEventsProvider;

  /**
   * Providers are stored, not called, so no service is obtained until get() runs.
   */
  public SignupInteractor_Factory(Provider<SignInHandler> signInHandlerProvider,
      Provider<UserCreationService> userCreationServiceProvider,
      Provider<MeService> meServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<TosService> tosServiceProvider,
      Provider<AppVersionPublisherService> appVersionPublisherServiceProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<FirstTermsService> firstTermsServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<SignUpEvents> signUpEventsProvider) {
    this.signInHandlerProvider = signInHandlerProvider;
    this.userCreationServiceProvider = userCreationServiceProvider;
    this.meServiceProvider = meServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.tosServiceProvider = tosServiceProvider;
    this.appVersionPublisherServiceProvider = appVersionPublisherServiceProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.firstTermsServiceProvider = firstTermsServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.signUpEventsProvider = signUpEventsProvider;
  }

  @Override
  public SignupInteractor get() {
    // The argument order must match the SignupInteractor constructor; because all ten are distinct
    // types, a mismatch fails to compile. Java evaluates the arguments left to right, so a
    // provider that throws stops every provider after it from being called.
    return new SignupInteractor(signInHandlerProvider.get(), userCreationServiceProvider.get(), meServiceProvider.get(), userFinderServiceProvider.get(), tosServiceProvider.get(), appVersionPublisherServiceProvider.get(), signUpServiceProvider.get(), firstTermsServiceProvider.get(), subscriptionServiceProvider.get(), signUpEventsProvider.get());
  }
}
