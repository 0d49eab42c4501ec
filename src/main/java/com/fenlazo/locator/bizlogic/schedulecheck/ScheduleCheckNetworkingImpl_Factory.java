/*
 * Supplies ScheduleCheckNetworkingImpl instances from four providers: an access token validator,
 * the schedule checks API, a converter factory and a data store. Each get() resolves all four at
 * once and passes them straight to the constructor.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ScheduleChecksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCheckNetworkingImpl_Factory implements
    Factory<ScheduleCheckNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ScheduleChecksApi> scheduleChecksApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public ScheduleCheckNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ScheduleChecksApi> scheduleChecksApiProvider,
      Provider<ConverterFactory> converterFactoryProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.scheduleChecksApiProvider = scheduleChecksApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ScheduleCheckNetworkingImpl get() {
    // Argument order must match the constructor: validator, API, converter factory, then data
    // store. None is deferred, so a failure creating any of them surfaces from this call rather
    // than at first use.
    return new ScheduleCheckNetworkingImpl(
        accessTokenValidatorProvider.get(),
        scheduleChecksApiProvider.get(),
        converterFactoryProvider.get(),
        dataStoreProvider.get());
  }
}
