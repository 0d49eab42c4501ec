/*
 * Dagger factory that builds a SignInServiceImpl from three providers: the sign-in data manager,
 * the sign-up data manager and the logout handler.
 */
package com.fenlazo.signin.att.data.signin;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.signin.att.data.signup.SignUpDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInServiceImpl_Factory implements Factory<SignInServiceImpl> {
  public final Provider<SignInDataManager> signInDataManagerProvider;

  public final Provider<SignUpDataManager> signUpDataManagerProvider;

  public final Provider<LogoutHandler> logoutHandlerProvider;

  public SignInServiceImpl_Factory(Provider<SignInDataManager> signInDataManagerProvider,
      Provider<SignUpDataManager> signUpDataManagerProvider,
      Provider<LogoutHandler> logoutHandlerProvider) {
    this.signInDataManagerProvider = signInDataManagerProvider;
    this.signUpDataManagerProvider = signUpDataManagerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }

  @Override
  public SignInServiceImpl get() {
    // Each provider is asked once per get, in constructor-argument order. A new service is built
    // on every call, and whether its managers are shared depends on the providers passed in.
    return new SignInServiceImpl(signInDataManagerProvider.get(), signUpDataManagerProvider.get(), logoutHandlerProvider.get());
  }
}
