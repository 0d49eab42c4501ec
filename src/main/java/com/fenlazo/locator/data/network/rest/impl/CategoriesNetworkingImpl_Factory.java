/*
 * Supplies CategoriesNetworkingImpl instances, each built from an access token validator, a
 * categories API and a data store resolved from providers held since construction. Every get call
 * resolves all three providers again and constructs a new object.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.CategoriesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoriesNetworkingImpl_Factory implements Factory<CategoriesNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<CategoriesApi> categoriesApiProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public CategoriesNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<CategoriesApi> categoriesApiProvider, Provider<IDataStore> dataStoreProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.categoriesApiProvider = categoriesApiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CategoriesNetworkingImpl get() {
    // Argument order follows the constructor: validator, categories API, data store.
    return new CategoriesNetworkingImpl(accessTokenValidatorProvider.get(), categoriesApiProvider.get(), dataStoreProvider.get());
  }
}
