/*
 * Creates a new ScreenTimeDetailPresenter on every get from four providers, whose values are
 * pulled at call time rather than at construction.
 */
package com.fenlazo.screentime.common.presentation.detail;

import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.LocalDate;

public final class ScreenTimeDetailPresenter_Factory implements Factory<ScreenTimeDetailPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<String> appIdProvider;

  public final Provider<LocalDate> dateProvider;

  public final Provider<ScreenTimeReportInteractor> interactorProvider;

  public ScreenTimeDetailPresenter_Factory(Provider<String> userIdProvider, Provider<String> appIdProvider, Provider<LocalDate> dateProvider, Provider<ScreenTimeReportInteractor> interactorProvider) {
    this.userIdProvider = userIdProvider;
    this.appIdProvider = appIdProvider;
    this.dateProvider = dateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenTimeDetailPresenter get() {
    // Providers are called left to right: user id, app id, date, interactor. The two String
    // providers differ only by position, so swapping userIdProvider and appIdProvider in the
    // constructor would still compile and would hand the presenter the wrong ids.
    return new ScreenTimeDetailPresenter(this.userIdProvider.get(), this.appIdProvider.get(), this.dateProvider.get(), this.interactorProvider.get());
  }
}
