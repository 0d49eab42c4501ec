/*
 * Fills CreateScheduleScreen's two injected fields, optimizelyWrapper and finderCommonApis, from
 * their Providers. injectMembers throws on a null screen before touching any field, then sets both
 * fields in that order. The static inject methods each set one field without a null check. The
 * constructor asserts check the providers for null only when assertions are enabled.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleScreen_MembersInjector implements MembersInjector<CreateScheduleScreen> {
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  private final Provider<FinderCommonApis> finderCommonApisProvider;

  public CreateScheduleScreen_MembersInjector(Provider<OptimizelyWrapper> optimizelyWrapperProvider, Provider<FinderCommonApis> finderCommonApisProvider) {  
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
    assert finderCommonApisProvider != null;
    this.finderCommonApisProvider = finderCommonApisProvider;
  }

  public static MembersInjector<CreateScheduleScreen> create(Provider<OptimizelyWrapper> optimizelyWrapperProvider, Provider<FinderCommonApis> finderCommonApisProvider) {  
      return new CreateScheduleScreen_MembersInjector(optimizelyWrapperProvider, finderCommonApisProvider);
  }

  @Override
  public void injectMembers(CreateScheduleScreen instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from its provider, so whether screens share instances depends on how
    // the provider is scoped.
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
    instance.finderCommonApis = finderCommonApisProvider.get();
  }

  public static void injectOptimizelyWrapper(CreateScheduleScreen instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static void injectFinderCommonApis(CreateScheduleScreen instance, Provider<FinderCommonApis> finderCommonApisProvider) {
    instance.finderCommonApis = finderCommonApisProvider.get();
  }
}
