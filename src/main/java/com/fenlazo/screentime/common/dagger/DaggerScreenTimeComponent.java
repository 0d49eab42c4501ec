/*
 * Wires the screen time object graph. A ServicesModule supplies the outside dependencies, and
 * these feed the networking layers, then the data managers, then the services. The Builder
 * collects a Navigator and a ServicesModule, rejects null for either, and requires both before
 * build(). The constructor runs initialize(), which creates every provider once, in dependency
 * order. Most are wrapped in DoubleCheck.provider, so each yields one instance, made on the first
 * get() and reused afterwards. getReportService() returns that shared report service.
 */
package com.fenlazo.screentime.common.dagger;

import android.content.Context;

import com.fenlazo.locator.bizlogic.dns.DnsActivityDataProvider;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ScreenTimeApi;
import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;
import com.fenlazo.screentime.common.bizlogic.impl.ScreenTimeReportServiceImpl;
import com.fenlazo.screentime.common.bizlogic.impl.ScreenTimeReportServiceImpl_Factory;
import com.fenlazo.screentime.common.bizlogic.impl.ScreenTimeServiceImpl;
import com.fenlazo.screentime.common.bizlogic.impl.ScreenTimeServiceImpl_Factory;
import com.fenlazo.screentime.common.data.manager.ScreenTimeDataManager;
import com.fenlazo.screentime.common.data.manager.ScreenTimeReportDataManager;
import com.fenlazo.screentime.common.data.manager.impl.ScreenTimeDataManagerImpl;
import com.fenlazo.screentime.common.data.manager.impl.ScreenTimeDataManagerImpl_Factory;
import com.fenlazo.screentime.common.data.manager.impl.ScreenTimeReportDataManagerImpl;
import com.fenlazo.screentime.common.data.manager.impl.ScreenTimeReportDataManagerImpl_Factory;
import com.fenlazo.screentime.common.data.network.rest.ScreenTimeNetworking;
import com.fenlazo.screentime.common.data.network.rest.ScreenTimeReportNetworking;
import com.fenlazo.screentime.common.data.network.rest.impl.ScreenTimeNetworkingImpl;
import com.fenlazo.screentime.common.data.network.rest.impl.ScreenTimeNetworkingImpl_Factory;
import com.fenlazo.screentime.common.data.network.rest.impl.ScreenTimeReportNetworkingImpl;
import com.fenlazo.screentime.common.data.network.rest.impl.ScreenTimeReportNetworkingImpl_Factory;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerScreenTimeComponent implements ScreenTimeComponent {
  /**
   * Providers for module-supplied dependencies are each wrapped in DoubleCheck in initialize(), so
   * each module getter runs at most once per component.
   */
  public Provider<IDataStore> dataStoreProvider;

  public Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public Provider<ScreenTimeReportApi> screenTimeReportApiProvider;

  public Provider<ConverterFactory> converterFactoryProvider;

  public Provider<DnsActivityDataProvider> dnsActivityDataProviderProvider;

  /**
   * Unwrapped factory that makes a new ScreenTimeReportNetworkingImpl on every get(). Other
   * factories are handed screenTimeReportNetworkingProvider, the cached wrapper, instead.
   */
  public Provider<ScreenTimeReportNetworkingImpl> screenTimeReportNetworkingImplProvider;

  public Provider<ScreenTimeReportNetworking> screenTimeReportNetworkingProvider;

  public Provider<ScreenTimeReportDataManagerImpl> screenTimeReportDataManagerImplProvider;

  public Provider<ScreenTimeReportDataManager> screenTimeReportDataManagerProvider;

  public Provider<ScreenTimeReportServiceImpl> screenTimeReportServiceImplProvider;

  public Provider<ScreenTimeReportService> screenTimeReportServiceProvider;

  public Provider<MeService> meServiceProvider;

  public Provider<ScreenTimeApi> screenTimeApiProvider;

  public Provider<ScreenTimeNetworkingImpl> screenTimeNetworkingImplProvider;

  public Provider<ScreenTimeNetworking> screenTimeNetworkingProvider;

  public Provider<ScreenTimeDataManagerImpl> screenTimeDataManagerImplProvider;

  public Provider<ScreenTimeDataManager> screenTimeDataManagerProvider;

  public Provider<Context> contextProvider;

  public Provider<ScreenTimeServiceImpl> screenTimeServiceImplProvider;

  private DaggerScreenTimeComponent(ServicesModule servicesModuleParam, Navigator navigator) {

    // All providers exist before build() returns the component, so getReportService() can be
    // called right away.
    initialize(servicesModuleParam);
  }

  public static ScreenTimeComponent.Builder builder() {
    return new DaggerScreenTimeComponent.Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields it depends on when it is
   * constructed, so a field read before it is assigned would be passed in as null. For example,
   * screenTimeReportDataManagerImplProvider needs screenTimeReportNetworkingProvider and
   * dataStoreProvider to be set first.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ServicesModule servicesModuleParam) {
    this.dataStoreProvider = DoubleCheck.provider(new ServicesModule_DataStoreFactory(servicesModuleParam));
    this.accessTokenValidatorProvider = DoubleCheck.provider(new ServicesModule_AccessTokenValidatorFactory(servicesModuleParam));
    this.screenTimeReportApiProvider = DoubleCheck.provider(new ServicesModule_ScreenTimeReportApiFactory(servicesModuleParam));
    this.converterFactoryProvider = DoubleCheck.provider(new ServicesModule_ConverterFactoryFactory(servicesModuleParam));
    this.dnsActivityDataProviderProvider = DoubleCheck.provider(new ServicesModule_DnsActivityDataProviderFactory(servicesModuleParam));
    // The report networking layer takes the token validator, the report API and the converter
    // factory, all of them cached providers by this point.
    this.screenTimeReportNetworkingImplProvider =
            new ScreenTimeReportNetworkingImpl_Factory(
                    accessTokenValidatorProvider, screenTimeReportApiProvider, converterFactoryProvider);
    // The raw Provider cast lets the implementation factory stand in for the interface type.
    // DoubleCheck then caches the first ScreenTimeReportNetworkingImpl it builds, so all later
    // get() calls share that one instance.
    this.screenTimeReportNetworkingProvider =
            DoubleCheck.provider((Provider) screenTimeReportNetworkingImplProvider);
    this.screenTimeReportDataManagerImplProvider =
            new ScreenTimeReportDataManagerImpl_Factory(screenTimeReportNetworkingProvider, dataStoreProvider);
    this.screenTimeReportDataManagerProvider =
            DoubleCheck.provider((Provider) screenTimeReportDataManagerImplProvider);
    this.screenTimeReportServiceImplProvider =
            new ScreenTimeReportServiceImpl_Factory(
                    screenTimeReportDataManagerProvider, dnsActivityDataProviderProvider);
    this.screenTimeReportServiceProvider =
            DoubleCheck.provider((Provider) screenTimeReportServiceImplProvider);
    this.meServiceProvider = DoubleCheck.provider(new ServicesModule_MeServiceFactory(servicesModuleParam));
    this.screenTimeApiProvider = DoubleCheck.provider(new ServicesModule_ScreenTimeApiFactory(servicesModuleParam));
    // The plain screen time chain mirrors the report chain, but its networking needs no converter
    // factory. It reuses the same token validator and data store providers as the report chain, so
    // both chains share those instances.
    this.screenTimeNetworkingImplProvider =
            new ScreenTimeNetworkingImpl_Factory(accessTokenValidatorProvider, screenTimeApiProvider);
    this.screenTimeNetworkingProvider =
            DoubleCheck.provider((Provider) screenTimeNetworkingImplProvider);
    this.screenTimeDataManagerImplProvider =
            new ScreenTimeDataManagerImpl_Factory(screenTimeNetworkingProvider, dataStoreProvider);
    this.screenTimeDataManagerProvider =
            DoubleCheck.provider((Provider) screenTimeDataManagerImplProvider);
    // Must be assigned before the service factory below, which captures contextProvider when it is
    // constructed.
    this.contextProvider = DoubleCheck.provider(new ServicesModule_ContextFactory(servicesModuleParam));
    this.screenTimeServiceImplProvider =
            new ScreenTimeServiceImpl_Factory(
                    meServiceProvider, screenTimeDataManagerProvider, contextProvider);
    DoubleCheck.provider((Provider) screenTimeServiceImplProvider);
  }

  @Override
  public ScreenTimeReportService getReportService() {
    // Returns the same report service on every call. The first call also creates its data manager
    // and networking objects through their DoubleCheck wrappers, if they were not already created.
    return screenTimeReportServiceProvider.get();
  }

  /**
   * Collects the two required inputs. Its setters return the builder for chaining, and build()
   * succeeds only after both have been set.
   */
  public static final class Builder implements ScreenTimeComponent.Builder {
    public Navigator navigator;

    public ServicesModule servicesModule;

    private Builder() {}

    @Override
    public Builder withNavigator(Navigator navigatorParam) {
      // Rejects null at once, so a missing Navigator fails at this call rather than later inside
      // the graph.
      if (navigatorParam == null) {
        throw new NullPointerException();
      }
      this.navigator = navigatorParam;
      return this;
    }

    @Override
    public Builder withServicesModule(ServicesModule servicesModuleParam) {
      if (servicesModuleParam == null) {
        throw new NullPointerException();
      }
      this.servicesModule = servicesModuleParam;
      return this;
    }

    @Override
    public ScreenTimeComponent build() {
      // checkBuilderRequirement throws if the matching setter was never called, so both
      // withNavigator and withServicesModule are mandatory before build().
      Preconditions.checkBuilderRequirement(navigator, Navigator.class);
      Preconditions.checkBuilderRequirement(servicesModule, ServicesModule.class);
      return new DaggerScreenTimeComponent(servicesModule, navigator);
    }
  }
}
