/*
 * Injects FinderCommonApis into an FcmRegistrationService by writing its package-visible
 * finderCommonApi field from a Provider. injectMembers rejects a null service with
 * NullPointerException. The static injectFinderCommonApis writes the field without that check.
 */
package com.fenlazo.finder.android.core.services;

import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FcmRegistrationService_MembersInjector implements MembersInjector<FcmRegistrationService> {
  private final Provider<FinderCommonApis> finderCommonApisProvider;

  public FcmRegistrationService_MembersInjector(Provider<FinderCommonApis> finderCommonApisProvider) {  
    assert finderCommonApisProvider != null;
    this.finderCommonApisProvider = finderCommonApisProvider;
  }

  public static MembersInjector<FcmRegistrationService> create(Provider<FinderCommonApis> finderCommonApisProvider) {  
      return new FcmRegistrationService_MembersInjector(finderCommonApisProvider);
  }

  @Override
  public void injectMembers(FcmRegistrationService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether services share one client depends
    // on the provider passed to create.
    instance.finderCommonApi = finderCommonApisProvider.get();
  }

  public static void injectFinderCommonApis(FcmRegistrationService instance, Provider<FinderCommonApis> finderCommonApisProvider) {  
    instance.finderCommonApi = finderCommonApisProvider.get();
  }
}
