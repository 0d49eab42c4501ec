/*
 * Dagger factory for FilterSortUserServiceImpl. It keeps only a provider of
 * CurrentGroupAndUserService, and on each get() call it asks that provider for an instance and
 * wraps it in a new service.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSortUserServiceImpl_Factory implements Factory<FilterSortUserServiceImpl> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public FilterSortUserServiceImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public FilterSortUserServiceImpl get() {
    return new FilterSortUserServiceImpl(currentGroupAndUserServiceProvider.get());
  }
}
