/*
 * Creates a new ScreenTimeDashboardPresenter on every get, pulling the user id and interactor from
 * their providers at that moment.
 */
package com.fenlazo.screentime.common.presentation.dashboard;

import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeDashboardPresenter_Factory implements Factory<ScreenTimeDashboardPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<ScreenTimeReportInteractor> interactorProvider;

  public ScreenTimeDashboardPresenter_Factory(Provider<String> userIdProvider, Provider<ScreenTimeReportInteractor> interactorProvider) {
    this.userIdProvider = userIdProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenTimeDashboardPresenter get() {
    // Providers are queried in argument order, user id before interactor; they are stored without
    // null checks, so a null provider fails only here.
    return new ScreenTimeDashboardPresenter(this.userIdProvider.get(), this.interactorProvider.get());
  }
}
