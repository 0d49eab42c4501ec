/*
 * Dagger factory that builds a SignUpDataManagerImpl from a SignUpNetworking provider and a
 * SignUpDataStore provider.
 */
package com.fenlazo.signin.att.data.signup;

import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpDataManagerImpl_Factory implements Factory<SignUpDataManagerImpl> {
  public final Provider<SignUpNetworking> signUpNetworkingProvider;

  public final Provider<SignUpDataStore> signUpDataStoreProvider;

  public SignUpDataManagerImpl_Factory(Provider<SignUpNetworking> signUpNetworkingProvider,
      Provider<SignUpDataStore> signUpDataStoreProvider) {
    this.signUpNetworkingProvider = signUpNetworkingProvider;
    this.signUpDataStoreProvider = signUpDataStoreProvider;
  }

  @Override
  public SignUpDataManagerImpl get() {
    // Builds a new manager on every call; DaggerDataManagerComponent wraps this factory in
    // DoubleCheck, so that component hands out only the first one.
    return new SignUpDataManagerImpl(signUpNetworkingProvider.get(), signUpDataStoreProvider.get());
  }
}
