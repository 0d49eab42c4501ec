/*
 * Dagger factory that creates a LanguageServiceImpl from the policies data manager provider,
 * resolving that provider inside get() rather than when the factory is built.
 */
package com.fenlazo.locator.bizlogic.language.impl;

import com.fenlazo.locator.data.manager.PoliciesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageServiceImpl_Factory implements Factory<LanguageServiceImpl> {
  public final Provider<PoliciesDataManager> policiesDataManagerProvider;

  public LanguageServiceImpl_Factory(Provider<PoliciesDataManager> policiesDataManagerProvider) {
    this.policiesDataManagerProvider = policiesDataManagerProvider;
  }

  @Override
  public LanguageServiceImpl get() {
    // Each call builds a new instance.
    return new LanguageServiceImpl(policiesDataManagerProvider.get());
  }
}
