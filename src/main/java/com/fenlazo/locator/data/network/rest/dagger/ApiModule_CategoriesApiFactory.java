/*
 * Dagger factory for CategoriesApi. get() passes the provider's instance through
 * ApiModule.provideCategoriesApi and enforces that the result is non-null.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.CategoriesApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_CategoriesApiFactory implements Factory<CategoriesApi> {
  public final ApiModule apiModule;

  public final Provider<CategoriesApi> categoriesApiProvider;

  public ApiModule_CategoriesApiFactory(ApiModule apiModule,
      Provider<CategoriesApi> categoriesApiProvider) {
    this.apiModule = apiModule;
    this.categoriesApiProvider = categoriesApiProvider;
  }

  @Override
  public CategoriesApi get() {
    CategoriesApi provided = apiModule.provideCategoriesApi(categoriesApiProvider.get());
    // The not-null check runs on every get(), because this factory does no caching of its own.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
