/*
 * Builds a ManagedUsersNetworkingImpl on request for dependency injection. It holds one
 * javax.inject Provider for each constructor argument. Each get() pulls a value from every
 * provider and passes them into the constructor. Whether those values are shared or new depends on
 * how each Provider is bound, because this class caches nothing between calls.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.GroupsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagedUsersNetworkingImpl_Factory
    implements Factory<ManagedUsersNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<GroupsApi> groupsApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public ManagedUsersNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<GroupsApi> groupsApiProvider,
      Provider<ConverterFactory> converterFactoryProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.groupsApiProvider = groupsApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ManagedUsersNetworkingImpl get() {
    // Arguments follow the ManagedUsersNetworkingImpl constructor order: token validator,
    // GroupsApi, converter factory, data store.
    return new ManagedUsersNetworkingImpl(
        accessTokenValidatorProvider.get(), groupsApiProvider.get(), converterFactoryProvider.get(), dataStoreProvider.get());
  }
}
