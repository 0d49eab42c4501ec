/*
 * Dagger factory for DataExportApi. get() routes the qualified provider's instance through
 * ApiModule.provideDataExportApi and requires a non-null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DataExportApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_DataExportApiFactory implements Factory<DataExportApi> {
  public final ApiModule apiModule;

  public final Provider<DataExportApi> dataExportApiProvider;

  public ApiModule_DataExportApiFactory(ApiModule apiModule,
      Provider<DataExportApi> dataExportApiProvider) {
    this.apiModule = apiModule;
    this.dataExportApiProvider = dataExportApiProvider;
  }

  @Override
  public DataExportApi get() {
    DataExportApi provided = apiModule.provideDataExportApi(dataExportApiProvider.get());
    // The not-null check runs on each get(); a null from the module throws here.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
