/*
 * Fills CreatePlaceActivity's optimizelyWrapper field from a Provider. injectMembers rejects a
 * null activity and calls get on the provider every time it runs, while the static
 * injectOptimizelyWrapper sets the field with no null check. The constructor's assert runs only
 * when assertions are enabled.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlaceActivity_MembersInjector implements MembersInjector<CreatePlaceActivity> {
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public CreatePlaceActivity_MembersInjector(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<CreatePlaceActivity> create(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
      return new CreatePlaceActivity_MembersInjector(optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(CreatePlaceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, which needs this class in the activity's package.
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static void injectOptimizelyWrapper(CreatePlaceActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
