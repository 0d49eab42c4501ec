/*
 * Supplies ExportDeletePersonalDataNetworkingImpl instances from a data export API provider and a
 * tokens store provider, resolving both on every get call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.gateway.api.DataExportApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExportDeletePersonalDataNetworkingImpl_Factory implements Factory<ExportDeletePersonalDataNetworkingImpl> {
  public final Provider<DataExportApi> dataExportApiProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public ExportDeletePersonalDataNetworkingImpl_Factory(Provider<DataExportApi> dataExportApiProvider,
      Provider<TokensStore> tokensStoreProvider) {
    this.dataExportApiProvider = dataExportApiProvider;
    this.tokensStoreProvider = tokensStoreProvider;
  }

  @Override
  public ExportDeletePersonalDataNetworkingImpl get() {
    // The data export API is passed first and the tokens store second, matching the constructor's
    // parameter order.
    return new ExportDeletePersonalDataNetworkingImpl(dataExportApiProvider.get(), tokensStoreProvider.get());
  }
}
