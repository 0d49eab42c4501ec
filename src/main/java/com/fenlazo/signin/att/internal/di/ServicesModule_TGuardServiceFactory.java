/*
 * Builds the TGuardService binding on every get by pulling a TGuardServiceImpl from the injected
 * provider, passing it to ServicesModule.bindTGuardService and returning the result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.services.tguard.TGuardService;
import com.fenlazo.signin.att.services.tguard.TGuardServiceImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_TGuardServiceFactory implements Factory<TGuardService> {
  public final ServicesModule module;

  /**
   * Asked on each get, so whether the same TGuardServiceImpl is reused depends on how this
   * provider is scoped.
   */
  public final Provider<TGuardServiceImpl> providerProvider;

  public ServicesModule_TGuardServiceFactory(ServicesModule module,
      Provider<TGuardServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TGuardService get() {
    TGuardService service = module.bindTGuardService(providerProvider.get());
    // A null from bindTGuardService throws a NullPointerException here.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
