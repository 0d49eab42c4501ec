/*
 * Supplies FolderNetworkingImpl instances from four providers: a folders API, a groups API, an
 * access token validator and a converter factory. The providers are stored at construction and all
 * four are resolved on each get call, so every call constructs a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.FoldersApi;
import com.fenlazo.ring.gateway.api.GroupsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderNetworkingImpl_Factory implements Factory<FolderNetworkingImpl> {
  public final Provider<FoldersApi> foldersApiProvider;

  public final Provider<GroupsApi> groupsApiProvider;

  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public FolderNetworkingImpl_Factory(Provider<FoldersApi> foldersApiProvider,
      Provider<GroupsApi> groupsApiProvider,
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.foldersApiProvider = foldersApiProvider;
    this.groupsApiProvider = groupsApiProvider;
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public FolderNetworkingImpl get() {
    // The two APIs come before the validator here, and the converter factory comes last, matching
    // the constructor's parameter order.
    return new FolderNetworkingImpl(foldersApiProvider.get(), groupsApiProvider.get(), accessTokenValidatorProvider.get(), converterFactoryProvider.get());
  }
}
