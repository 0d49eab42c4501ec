/*
 * Sets LandingScreenActivity's injected optimizelyWrapper field from a Provider when the
 * activity's component injects it. Each call asks the provider again, so whether instances are
 * shared depends on that provider's scope.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingScreenActivity_MembersInjector implements MembersInjector<LandingScreenActivity> {
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public LandingScreenActivity_MembersInjector(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
    // The assert is checked only when assertions are enabled, so otherwise a null provider is
    // stored and fails later in injectMembers.
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<LandingScreenActivity> create(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
      return new LandingScreenActivity_MembersInjector(optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(LandingScreenActivity instance) {  
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  /**
   * Static form that sets just this field, with no null check on the activity.
   */
  public static void injectOptimizelyWrapper(LandingScreenActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
