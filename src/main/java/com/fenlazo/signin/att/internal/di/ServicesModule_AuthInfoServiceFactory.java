/*
 * Builds the AuthInfoService binding on every get: it pulls an AuthInfoServiceImpl from the
 * injected provider, passes it to ServicesModule.bindAuthInfoService and returns the result after
 * a null check.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.data.agnostic.AuthInfoService;
import com.fenlazo.signin.att.data.agnostic.AuthInfoServiceImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_AuthInfoServiceFactory implements Factory<AuthInfoService> {
  public final ServicesModule module;

  /**
   * Asked on each get, so whether the same AuthInfoServiceImpl is reused depends on how this
   * provider is scoped.
   */
  public final Provider<AuthInfoServiceImpl> providerProvider;

  public ServicesModule_AuthInfoServiceFactory(ServicesModule module,
      Provider<AuthInfoServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthInfoService get() {
    AuthInfoService service = module.bindAuthInfoService(providerProvider.get());
    // A null from bindAuthInfoService throws a NullPointerException here.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
