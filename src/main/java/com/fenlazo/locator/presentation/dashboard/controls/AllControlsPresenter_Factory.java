/*
 * Builds a new AllControlsPresenter each time get() is called. It pulls the current group-and-user
 * service, the home network enrollment service and the user finder service from their providers at
 * that moment, so a provider that returns new objects yields a presenter with new dependencies.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllControlsPresenter_Factory implements Factory<AllControlsPresenter> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<HomeNetworkEnrollmentService> homeNetworkEnrollmentServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public AllControlsPresenter_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<HomeNetworkEnrollmentService> homeNetworkEnrollmentServiceProvider, Provider<UserFinderService> userFinderServiceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.homeNetworkEnrollmentServiceProvider = homeNetworkEnrollmentServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  /**
   * The arguments are passed in the constructor's order; reordering the providers here would
   * mismatch same-typed parameters only if their types coincided.
   */
  @Override
  public AllControlsPresenter get() {
    return new AllControlsPresenter(
        currentGroupAndUserServiceProvider.get(), homeNetworkEnrollmentServiceProvider.get(), userFinderServiceProvider.get());
  }


}
