package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.gateway.api.TokensApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates AccessTokenValidatorImpl from a tokens store and the tokens API provider.
 */
public final class AccessTokenValidatorImpl_Factory implements Factory<AccessTokenValidatorImpl> {
  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<TokensApi> tokensApiProvider;

  public AccessTokenValidatorImpl_Factory(Provider<TokensStore> tokensStoreProvider,
      Provider<TokensApi> tokensApiProvider) {
    this.tokensStoreProvider = tokensStoreProvider;
    this.tokensApiProvider = tokensApiProvider;
  }

  /**
   * The tokens store is resolved from its provider right away, but the tokens API provider itself
   * is handed to DoubleCheck.lazy rather than being resolved here.
   */
  @Override
  public AccessTokenValidatorImpl get() {
    return new AccessTokenValidatorImpl(tokensStoreProvider.get(), DoubleCheck.lazy(tokensApiProvider));
  }
}
