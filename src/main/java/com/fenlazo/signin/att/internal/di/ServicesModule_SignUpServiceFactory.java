/*
 * Produces the SignUpService binding on each get by taking a SignUpServiceImpl from the injected
 * provider and passing it to ServicesModule.bindSignUpService, returning that result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.data.signup.SignUpServiceImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_SignUpServiceFactory implements Factory<SignUpService> {
  public final ServicesModule module;

  /**
   * Queried on every get, so whether the same SignUpServiceImpl comes back depends on how this
   * provider is scoped.
   */
  public final Provider<SignUpServiceImpl> providerProvider;

  public ServicesModule_SignUpServiceFactory(ServicesModule module,
      Provider<SignUpServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SignUpService get() {
    SignUpService service = module.bindSignUpService(providerProvider.get());
    // A null from bindSignUpService throws a NullPointerException instead of being returned.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
