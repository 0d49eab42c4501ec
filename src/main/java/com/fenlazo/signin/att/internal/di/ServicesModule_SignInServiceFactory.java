/*
 * Produces the SignInService binding on each get by taking a SignInServiceImpl from the injected
 * provider and passing it to ServicesModule.bindSignInService, returning that result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signin.SignInServiceImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_SignInServiceFactory implements Factory<SignInService> {
  public final ServicesModule module;

  /**
   * Queried on every get, so whether the same SignInServiceImpl comes back depends on how this
   * provider is scoped.
   */
  public final Provider<SignInServiceImpl> providerProvider;

  public ServicesModule_SignInServiceFactory(ServicesModule module,
      Provider<SignInServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SignInService get() {
    SignInService service = module.bindSignInService(providerProvider.get());
    // A null from bindSignInService throws a NullPointerException instead of being returned.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
