/*
 * Creates a new WifiDetailsPresenter on every get() call. It asks each of its three providers for
 * a value at that moment and caches nothing, so the providers decide whether instances are shared.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails;

import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiDetailsPresenter_Factory implements Factory<WifiDetailsPresenter> {
  public final Provider<Boolean> enabledProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<RouterService> routerServiceProvider;

  public WifiDetailsPresenter_Factory(Provider<Boolean> enabledProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RouterService> routerServiceProvider) {
    this.enabledProvider = enabledProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public WifiDetailsPresenter get() {
    // Values are passed in the presenter constructor's order: the flag, then the resource
    // provider, then the router service.
    return new WifiDetailsPresenter(enabledProvider.get(), resourceProviderProvider.get(), routerServiceProvider.get());
  }
}
