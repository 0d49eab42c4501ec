/*
 * Produces a MembersOverviewPresenter on each get() by pulling one value from each of three
 * providers, in the order group-and-user service, user finder, events. Nothing is stored between
 * calls, so whether presenters share services depends only on how the providers behave.
 */
package com.fenlazo.addfamily.att.presentation.overview;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersOverviewPresenter_Factory implements Factory<MembersOverviewPresenter> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<AddFamilyEvents> addFamilyEventsProvider;

  public MembersOverviewPresenter_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<AddFamilyEvents> addFamilyEventsProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.addFamilyEventsProvider = addFamilyEventsProvider;
  }

  /**
   * Provider results go to the constructor unchecked, whereas the injector's presenter()
   * null-checks both services and always creates a new AddFamilyEvents.
   */
  @Override
  public MembersOverviewPresenter get() {
    return new MembersOverviewPresenter(this.currentGroupAndUserServiceProvider.get(), this.userFinderServiceProvider.get(), this.addFamilyEventsProvider.get());
  }
}
