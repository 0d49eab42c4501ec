/*
 * Fills ContractActivity's injected field. The constructor keeps an AdConversionManager provider,
 * and create wraps that constructor. injectMembers rejects a null activity, then assigns a value
 * obtained from the provider. The static injectAdConversionManager makes the same assignment from
 * any given provider, without the null check.
 */
package com.fenlazo.finder.android.core.signup;

import com.fenlazo.finder.android.core.util.AdConversionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;

  public ContractActivity_MembersInjector(
      Provider<AdConversionManager> adConversionManagerProvider) {
    // The assert only takes effect when assertions are enabled.
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
  }

  public static MembersInjector<ContractActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider) {
    return new ContractActivity_MembersInjector(adConversionManagerProvider);
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the protected field directly, which works because both classes share a package.
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectAdConversionManager(ContractActivity instance,
      Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }
}
