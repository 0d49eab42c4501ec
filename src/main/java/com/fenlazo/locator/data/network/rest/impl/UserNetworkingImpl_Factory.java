/*
 * Supplies UserNetworkingImpl instances through Dagger's Factory interface. It keeps providers for
 * the token validator, the local data store, the users API and the converter factory, and get
 * resolves all four to build a new instance each time.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.UsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNetworkingImpl_Factory implements Factory<UserNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  /**
   * The data store is the only non-network dependency among the four, and it is passed as the
   * second constructor argument.
   */
  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<UsersApi> usersApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public UserNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<IDataStore> dataStoreProvider, Provider<UsersApi> usersApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.usersApiProvider = usersApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UserNetworkingImpl get() {
    // Argument order must match the UserNetworkingImpl constructor: validator, data store, users
    // API, converter factory.
    return new UserNetworkingImpl(accessTokenValidatorProvider.get(), dataStoreProvider.get(), usersApiProvider.get(), converterFactoryProvider.get());
  }
}
