/*
 * Dagger factory that creates a CallAndTextWidgetPresenter from a provider of UserFinderService.
 */
package com.fenlazo.locator.presentation.dashboard.callandtext;

import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallAndTextWidgetPresenter_Factory implements Factory<CallAndTextWidgetPresenter> {
  public CallAndTextWidgetPresenter_Factory(Provider<UserFinderService> userFinderServiceProvider) {
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  public final Provider<UserFinderService> userFinderServiceProvider;

  @Override
  public CallAndTextWidgetPresenter get() {
    // Each get asks the provider for a service and returns a new presenter; this factory caches
    // nothing.
    return new CallAndTextWidgetPresenter(userFinderServiceProvider.get());
  }
}
