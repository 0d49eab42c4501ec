/*
 * Supplies AttManageFamilyInteractor instances from four providers, one per constructor argument.
 * Nothing is built when the factory is constructed. Each get() resolves all four providers and
 * creates a fresh interactor, so whether the services are shared depends only on what each
 * provider returns.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttManageFamilyInteractor_Factory implements Factory<AttManageFamilyInteractor> {

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<FilterSortUserService> filterSortUserServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AttManageFamilyInteractor_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<FilterSortUserService> filterSortUserServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.filterSortUserServiceProvider = filterSortUserServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AttManageFamilyInteractor get() {
    // Arguments follow the constructor order: group-and-user service, user finder, filter-sort
    // service, then resource provider. Because the four types all differ, passing them in the
    // wrong order would not compile.
    return new AttManageFamilyInteractor(currentGroupAndUserServiceProvider.get(), userFinderServiceProvider.get(), filterSortUserServiceProvider.get(), resourceProvider.get());
  }
}
