/*
 * Builds ContactsWidgetPresenter instances for Dagger. Each get() pulls one value from each of the
 * three providers and hands them to the presenter constructor, with no caching, so every call
 * yields a new presenter.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contacts;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsWidgetPresenter_Factory implements Factory<ContactsWidgetPresenter> {
  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public ContactsWidgetPresenter_Factory(
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactsWidgetPresenter get() {
    // Provider order matches the constructor parameters: user finder, then current group and user
    // service, then resources.
    return new ContactsWidgetPresenter(
        userFinderServiceProvider.get(),
        currentGroupAndUserServiceProvider.get(),
        resourceProvider.get());
  }
}
