/*
 * Fills the two injected fields of a HistoryScreen straight from their providers, calling get() on
 * each provider every time a screen is injected. The static methods each set one field from a
 * provider they are given, without building an injector.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected Optimizely wrapper and API fields of a HistoryScreen from their providers.
 */
public final class HistoryScreen_MembersInjector implements MembersInjector<HistoryScreen> {
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  private final Provider<FinderCommonApis> finderCommonApisProvider;

  public HistoryScreen_MembersInjector(Provider<OptimizelyWrapper> optimizelyWrapperProvider,
      Provider<FinderCommonApis> finderCommonApisProvider) {
    // These asserts only run when the runtime has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, at injection, with a NullPointerException.
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
    assert finderCommonApisProvider != null;
    this.finderCommonApisProvider = finderCommonApisProvider;
  }

  public static MembersInjector<HistoryScreen> create(Provider<OptimizelyWrapper> optimizelyWrapperProvider,
      Provider<FinderCommonApis> finderCommonApisProvider) {
    return new HistoryScreen_MembersInjector(optimizelyWrapperProvider, finderCommonApisProvider);
  }

  @Override
  public void injectMembers(HistoryScreen instance) {
    // A null screen is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in declaration order, the wrapper before the APIs. Whether each get()
    // returns a new or a shared instance is up to the provider.
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
    instance.finderCommonApis = finderCommonApisProvider.get();
  }

  public static void injectOptimizelyWrapper(HistoryScreen instance,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    // This method does not check for a null screen; a null instance throws a plain
    // NullPointerException when the field is written.
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static void injectFinderCommonApis(HistoryScreen instance,
      Provider<FinderCommonApis> finderCommonApisProvider) {
    instance.finderCommonApis = finderCommonApisProvider.get();
  }
}
