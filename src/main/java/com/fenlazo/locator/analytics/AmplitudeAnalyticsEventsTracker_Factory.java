/*
 * Gives Dagger a new AmplitudeAnalyticsEventsTracker on each get(). It passes in the Application
 * that the injected provider returns when get() runs, not when the factory is constructed.
 */
package com.fenlazo.locator.analytics;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmplitudeAnalyticsEventsTracker_Factory implements Factory<AmplitudeAnalyticsEventsTracker> {
  public final Provider<Application> applicationProvider;

  public AmplitudeAnalyticsEventsTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmplitudeAnalyticsEventsTracker get() {
    return new AmplitudeAnalyticsEventsTracker(applicationProvider.get());
  }
}
