/*
 * Dagger factory that builds a ScoutConnectionStatusSubscriberServiceImpl from two providers, a
 * popup notification and a router service. It holds the providers and asks each of them for a
 * value on every get() call.
 */
package com.fenlazo.locator.bizlogic.scoutconnection;

import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.presentation.notification.ScoutConnectionStatusPopupNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoutConnectionStatusSubscriberServiceImpl_Factory implements Factory<ScoutConnectionStatusSubscriberServiceImpl> {
  public final Provider<ScoutConnectionStatusPopupNotification> popupNotificationProvider;

  public final Provider<RouterService> routerServiceProvider;

  public ScoutConnectionStatusSubscriberServiceImpl_Factory(Provider<ScoutConnectionStatusPopupNotification> popupNotificationProvider, Provider<RouterService> routerServiceProvider) {
    this.popupNotificationProvider = popupNotificationProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public ScoutConnectionStatusSubscriberServiceImpl get() {
    // Each call constructs a new service, popup notification first and router service second, as
    // the constructor expects; any reuse of the dependencies depends on the providers.
    return new ScoutConnectionStatusSubscriberServiceImpl(popupNotificationProvider.get(), routerServiceProvider.get());
  }
}
