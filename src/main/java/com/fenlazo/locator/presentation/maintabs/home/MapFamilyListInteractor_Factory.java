/*
 * Dagger factory for MapFamilyListInteractor. It keeps three providers and resolves all of them on
 * each get(), passing the results in constructor order.
 */
package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MapFamilyListInteractor
 */
public final class MapFamilyListInteractor_Factory implements Factory<MapFamilyListInteractor> {

    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<FilterSortUserService> filterSortUserServiceProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;

    public MapFamilyListInteractor_Factory(
            Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
            Provider<FilterSortUserService> filterSortUserServiceProvider,
            Provider<UserFinderService> userFinderServiceProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.filterSortUserServiceProvider = filterSortUserServiceProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
    }

    @Override
    public MapFamilyListInteractor get() {
        // A new interactor is built on every call. Whether the services passed in are shared
        // depends on the scope of each provider's binding.
        return new MapFamilyListInteractor(
                currentGroupAndUserServiceProvider.get(),
                filterSortUserServiceProvider.get(),
                userFinderServiceProvider.get());
    }
}
