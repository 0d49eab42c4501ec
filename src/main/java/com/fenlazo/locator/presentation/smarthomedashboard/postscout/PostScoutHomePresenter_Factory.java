/*
 * Returns a new PostScoutHomePresenter on each get() call, reading the router service from its
 * provider each time without a null check.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.postscout;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostScoutHomePresenter_Factory implements Factory<PostScoutHomePresenter> {
  public final Provider<RouterService> routerServiceProvider;

  public PostScoutHomePresenter_Factory(Provider<RouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public PostScoutHomePresenter get() {
    return new PostScoutHomePresenter(routerServiceProvider.get());
  }
}
