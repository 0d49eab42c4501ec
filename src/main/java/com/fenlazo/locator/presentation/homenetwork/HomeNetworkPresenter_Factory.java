/*
 * Creates a HomeNetworkPresenter per get() call, querying the RouterService provider each time, so
 * each presenter receives whatever that provider hands out at that moment.
 */
package com.fenlazo.locator.presentation.homenetwork;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeNetworkPresenter_Factory implements Factory<HomeNetworkPresenter> {
  public final Provider<RouterService> routerService;
  public HomeNetworkPresenter_Factory(Provider<RouterService> routerService) {
    this.routerService = routerService;
  }

  @Override
  public HomeNetworkPresenter get() {
    return  new HomeNetworkPresenter(routerService.get());
  }
}
