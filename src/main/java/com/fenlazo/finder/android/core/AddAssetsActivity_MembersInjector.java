/*
 * Dagger MembersInjector that fills the three @Inject fields of AddAssetsActivity from providers.
 * The constructor stores the providers and create wraps it as a factory. injectMembers pulls one
 * value from each provider on every call, and the static methods set single fields. The fields can
 * be assigned directly because they are protected and in the same package.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAssetsActivity_MembersInjector implements MembersInjector<AddAssetsActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;

  private final Provider<FinderCommonApis> finderCommonApisProvider;

  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public AddAssetsActivity_MembersInjector(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<FinderCommonApis> finderCommonApisProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, when get is called.
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
    assert finderCommonApisProvider != null;
    this.finderCommonApisProvider = finderCommonApisProvider;
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<AddAssetsActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<FinderCommonApis> finderCommonApisProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {  
    return new AddAssetsActivity_MembersInjector(
        adConversionManagerProvider, finderCommonApisProvider, optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(AddAssetsActivity instance) {  
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs on every injection, so whether an instance is shared depends on
    // that provider's binding.
    instance.adConversionManager = adConversionManagerProvider.get();
    instance.finderCommonApis = finderCommonApisProvider.get();
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  /**
   * These set one field at a time from its provider and skip the null check in injectMembers.
   */
  public static void injectAdConversionManager(
      AddAssetsActivity instance, Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectFinderCommonApis(
      AddAssetsActivity instance, Provider<FinderCommonApis> finderCommonApisProvider) {
    instance.finderCommonApis = finderCommonApisProvider.get();
  }

  public static void injectOptimizelyWrapper(
      AddAssetsActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
