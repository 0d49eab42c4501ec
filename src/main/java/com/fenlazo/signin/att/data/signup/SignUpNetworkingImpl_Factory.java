/*
 * Dagger factory that builds a SignUpNetworkingImpl from four providers: the user-association API,
 * the signup API, the tokens store and the sign-up data store. The data-store type is also an
 * input of SignUpDataManagerImpl_Factory, so both objects get the same store only when their
 * providers return the same instance.
 */
package com.fenlazo.signin.att.data.signup;

import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.gateway.api.SignupApi;
import com.fenlazo.ring.gateway.api.UserAssociationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpNetworkingImpl_Factory implements Factory<SignUpNetworkingImpl> {
  public final Provider<UserAssociationApi> userAssociationApiProvider;

  public final Provider<SignupApi> signupApiProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<SignUpDataStore> signUpDataStoreProvider;

  public SignUpNetworkingImpl_Factory(Provider<UserAssociationApi> userAssociationApiProvider,
      Provider<SignupApi> signupApiProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<SignUpDataStore> signUpDataStoreProvider) {
    this.userAssociationApiProvider = userAssociationApiProvider;
    this.signupApiProvider = signupApiProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.signUpDataStoreProvider = signUpDataStoreProvider;
  }

  @Override
  public SignUpNetworkingImpl get() {
    // Asks all four providers, in constructor order, on each call and returns a new instance.
    return new SignUpNetworkingImpl(userAssociationApiProvider.get(), signupApiProvider.get(), tokensStoreProvider.get(), signUpDataStoreProvider.get());
  }
}
