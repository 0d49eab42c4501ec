/*
 * Supplies DefaultManageFamilyInteractor instances and takes the same services as the other
 * interactor factory, minus the resource provider. Each get() resolves the three providers afresh
 * and passes their results to a new interactor, so this factory holds no instance of its own.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultManageFamilyInteractor_Factory implements Factory<DefaultManageFamilyInteractor> {

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<FilterSortUserService> filterSortUserServiceProvider;

  public DefaultManageFamilyInteractor_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<FilterSortUserService> filterSortUserServiceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.filterSortUserServiceProvider = filterSortUserServiceProvider;
  }

  @Override
  public DefaultManageFamilyInteractor get() {
    // Providers are read only here, on each call, and not when the factory is built, so a failing
    // provider only fails once an interactor is requested.
    return new DefaultManageFamilyInteractor(currentGroupAndUserServiceProvider.get(), userFinderServiceProvider.get(), filterSortUserServiceProvider.get());
  }
}
