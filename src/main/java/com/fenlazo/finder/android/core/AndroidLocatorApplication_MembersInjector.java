/*
 * Sets the application's optimizelyWrapper field from a Provider, either through an injector
 * instance or through the static helper.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidLocatorApplication_MembersInjector implements MembersInjector<AndroidLocatorApplication> {
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public AndroidLocatorApplication_MembersInjector(Provider<OptimizelyWrapper>
      optimizelyWrapperProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, when get() is called on it.
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<AndroidLocatorApplication> create(
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    return new AndroidLocatorApplication_MembersInjector(optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(AndroidLocatorApplication instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called on every injection, so the field holds whatever the provider
    // returns at that moment.
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static void injectOptimizelyWrapper(
      AndroidLocatorApplication instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
