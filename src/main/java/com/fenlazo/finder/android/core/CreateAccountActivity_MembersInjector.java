/*
 * Fills the activity's two injected fields, adConversionManager and optimizelyWrapper, each from
 * its own Provider. The constructor stores the providers, checked only by assertions when those
 * are enabled. injectMembers then sets both fields on a non-null activity. The static helpers each
 * set one field from a given provider.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;
  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public CreateAccountActivity_MembersInjector(Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
    assert optimizelyWrapperProvider != null;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // A null activity fails at once with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made for each injection, so whether instances are shared depends on the
    // providers.
    instance.adConversionManager = adConversionManagerProvider.get();
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }

  public static MembersInjector<CreateAccountActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
      return new CreateAccountActivity_MembersInjector(adConversionManagerProvider, optimizelyWrapperProvider);
  }

  public static void injectAdConversionManager(CreateAccountActivity instance,
      Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectOptimizelyWrapper(CreateAccountActivity instance,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    instance.optimizelyWrapper = optimizelyWrapperProvider.get();
  }
}
