/*
 * Fills a FinderMapActivity's adConversionManager and optimizelyWrapper fields from two Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * both providers for a value and writes it straight into the activity's fields. The two static
 * inject methods each set one field for a caller that holds only that provider.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinderMapActivity_MembersInjector implements MembersInjector<FinderMapActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public FinderMapActivity_MembersInjector(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null provider is stored and fails later at get().
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<FinderMapActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    return new FinderMapActivity_MembersInjector(adConversionManagerProvider, optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(FinderMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two activities share one instance depends on
    // the provider's scope.
    instance.adConversionManager = adConversionManagerProvider.get();
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null; a null instance
   * throws NullPointerException at the field write.
   */
  public static void injectAdConversionManager(FinderMapActivity instance, Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectOptimizelyWrapper(FinderMapActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
