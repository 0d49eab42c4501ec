/*
 * Builds a SmartAlertPresenter on every get call from four providers, reading each once in
 * constructor order: user finder, suggested place, current group and smart-alert events. Unlike
 * DaggerSmartAlertView_Injector, which always makes a fresh SmartAlertsEvents, this factory takes
 * the events object from its provider, so whether presenters share one depends on how that
 * provider is bound.
 */
package com.fenlazo.locator.presentation.dashboard.smartalerts;

import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartAlertPresenter_Factory implements Factory<SmartAlertPresenter> {
  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<SuggestedPlaceService> suggestedPlaceServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<SmartAlertsEvents> smartAlertsEventsProvider;

  public SmartAlertPresenter_Factory(Provider<UserFinderService> userFinderServiceProvider,
      Provider<SuggestedPlaceService> suggestedPlaceServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<SmartAlertsEvents> smartAlertsEventsProvider) {
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.suggestedPlaceServiceProvider = suggestedPlaceServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.smartAlertsEventsProvider = smartAlertsEventsProvider;
  }

  @Override
  public SmartAlertPresenter get() {
    return new SmartAlertPresenter(userFinderServiceProvider.get(), suggestedPlaceServiceProvider.get(), currentGroupAndUserServiceProvider.get(), smartAlertsEventsProvider.get());
  }
}
