/*
 * Creates an AuthInfoServiceImpl on each get, wrapping whatever AuthInfoDataManager the stored
 * provider returns at that moment; the provider is kept as given, without a null check.
 */
package com.fenlazo.signin.att.data.agnostic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link AuthInfoServiceImpl
 * }.
 */
public final class AuthInfoServiceImpl_Factory implements Factory<AuthInfoServiceImpl> {
  public final Provider<AuthInfoDataManager> authInfoDataManagerProvider;

  public AuthInfoServiceImpl_Factory(Provider<AuthInfoDataManager> authInfoDataManagerProvider) {
    this.authInfoDataManagerProvider = authInfoDataManagerProvider;
  }

  @Override
  public AuthInfoServiceImpl get() {
    return new AuthInfoServiceImpl(this.authInfoDataManagerProvider.get());
  }
}
