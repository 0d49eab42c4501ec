/*
 * Builds a BadRealmStateListenerImpl from an application provider and an authentication service
 * provider each time get() is called.
 */
package com.fenlazo.locator.bizlogic.realm.impl;

import android.app.Application;

import com.fenlazo.locator.bizlogic.auth.AuthenticationService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadRealmStateListenerImpl_Factory implements Factory<BadRealmStateListenerImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public BadRealmStateListenerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public BadRealmStateListenerImpl get() {
    // The application is taken from its provider now. DoubleCheck.lazy wraps the authentication
    // provider, so it is queried only on the first Lazy.get() and the result is then reused for
    // this listener.
    return new BadRealmStateListenerImpl(applicationProvider.get(), DoubleCheck.lazy(authenticationServiceProvider));
  }
}
