/*
 * Dagger factory that builds a SignUpServiceImpl from a sign-up data manager, a user service and
 * attribution utilities, each obtained from its provider.
 */
package com.fenlazo.signin.att.data.signup;

import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpServiceImpl_Factory implements Factory<SignUpServiceImpl> {
  public final Provider<SignUpDataManager> signUpDataManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<AttributionUtils> attributionUtilsProvider;

  public SignUpServiceImpl_Factory(Provider<SignUpDataManager> signUpDataManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AttributionUtils> attributionUtilsProvider) {
    this.signUpDataManagerProvider = signUpDataManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.attributionUtilsProvider = attributionUtilsProvider;
  }

  @Override
  public SignUpServiceImpl get() {
    // There is no caching here: every get builds a new service and asks each provider again, so
    // callers that want one shared service must wrap this factory, for example with DoubleCheck.
    return new SignUpServiceImpl(signUpDataManagerProvider.get(), userServiceProvider.get(), attributionUtilsProvider.get());
  }
}
