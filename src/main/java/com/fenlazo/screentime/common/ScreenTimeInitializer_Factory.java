/*
 * Builds a ScreenTimeInitializer for Dagger from nine injected providers, one for each constructor
 * argument. The constructor only stores the providers and never calls them, so creating the
 * factory builds no dependencies. Each get() asks every provider for its value in turn and passes
 * the results, in constructor order, to a new ScreenTimeInitializer. Whether those arguments are
 * shared or fresh depends on the providers supplied, not on this class.
 */
package com.fenlazo.screentime.common;

import android.content.Context;

import com.fenlazo.locator.bizlogic.dns.DnsActivityDataProvider;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ScreenTimeApi;
import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;
import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeInitializer_Factory implements Factory<ScreenTimeInitializer> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ScreenTimeReportApi> screenTimeReportApiProvider;

  public final Provider<ScreenTimeApi> screenTimeApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public final Provider<DnsActivityDataProvider> dnsActivityDataProviderProvider;

  public final Provider<MeService> meServiceProvider;

  public final Provider<Context> contextProvider;

  /**
   * Any of these providers may be a caching wrapper or a plain factory; this class treats them the
   * same and only calls get() on them later.
   */
  public ScreenTimeInitializer_Factory(Provider<Navigator> navigatorProvider,
      Provider<IDataStore> dataStoreProvider,
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ScreenTimeReportApi> screenTimeReportApiProvider,
      Provider<ScreenTimeApi> screenTimeApiProvider,
      Provider<ConverterFactory> converterFactoryProvider,
      Provider<DnsActivityDataProvider> dnsActivityDataProviderProvider,
      Provider<MeService> meServiceProvider,
      Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.screenTimeReportApiProvider = screenTimeReportApiProvider;
    this.screenTimeApiProvider = screenTimeApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.dnsActivityDataProviderProvider = dnsActivityDataProviderProvider;
    this.meServiceProvider = meServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenTimeInitializer get() {
    // Creates a new initializer on every call instead of caching one. A caller that needs one
    // shared initializer must wrap this factory in a caching provider such as
    // DoubleCheck.provider, which the component does for its other implementation factories. Each
    // provider's get() runs at this point, so a failure in any dependency surfaces here.
    return new ScreenTimeInitializer(
        navigatorProvider.get(),
        dataStoreProvider.get(),
        accessTokenValidatorProvider.get(),
        screenTimeReportApiProvider.get(),
        screenTimeApiProvider.get(),
        converterFactoryProvider.get(),
        dnsActivityDataProviderProvider.get(),
        meServiceProvider.get(),
        contextProvider.get());
  }
}
