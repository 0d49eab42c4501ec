/*
 * Creates an AuthInfoNetworkingImpl on each get, wrapping whatever AuthInfoApi the stored provider
 * returns at that moment; the provider is kept as given, without a null check.
 */
package com.fenlazo.signin.att.data.agnostic;

import com.fenlazo.ring.gateway.api.AuthInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link AuthInfoNetworkingImpl
 * }.
 */
public final class AuthInfoNetworkingImpl_Factory implements Factory<AuthInfoNetworkingImpl> {
  public final Provider<AuthInfoApi> authInfoApiProvider;

  public AuthInfoNetworkingImpl_Factory(Provider<AuthInfoApi> authInfoApiProvider) {
    this.authInfoApiProvider = authInfoApiProvider;
  }

  @Override
  public AuthInfoNetworkingImpl get() {
    return new AuthInfoNetworkingImpl(this.authInfoApiProvider.get());
  }
}
