/*
 * Dagger members injector for PaywallActivity: it holds one Provider per @Inject field, and
 * injectMembers assigns a value from each provider to adConversionManager and optimizelyWrapper.
 * create is a static factory for the same constructor, and the two static inject methods each set
 * a single field.
 */
package com.fenlazo.finder.android.core.activities;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public PaywallActivity_MembersInjector(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    // These null checks use Java assertions, so they only run when assertions are enabled.
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    return new PaywallActivity_MembersInjector(adConversionManagerProvider, optimizelyWrapperProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // A null target throws NullPointerException here; the static single-field methods have no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adConversionManager = adConversionManagerProvider.get();
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static void injectAdConversionManager(
      PaywallActivity instance, Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectOptimizelyWrapper(
      PaywallActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
