/*
 * Dagger Factory for MobileBillingServiceImpl. It keeps providers for the billing data manager,
 * the resource provider and the current group-and-user service, and each get() draws one value
 * from each to build a new service.
 */
package com.fenlazo.locator.bizlogic.billing;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.MobileBillingDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileBillingServiceImpl_Factory implements Factory<MobileBillingServiceImpl> {
  public final Provider<MobileBillingDataManager> mobileBillingDataManager;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserService;

  public MobileBillingServiceImpl_Factory(
      Provider<MobileBillingDataManager> mobileBillingDataManager,
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserService) {
    this.mobileBillingDataManager = mobileBillingDataManager;
    this.resourceProvider = resourceProvider;
    this.currentGroupAndUserService = currentGroupAndUserService;
  }

  @Override
  public MobileBillingServiceImpl get() {
    // Providers are read in constructor order on every call. Each instance therefore gets whatever
    // its providers return at that moment, not values fixed when the factory was made.
    MobileBillingServiceImpl instance = new MobileBillingServiceImpl(mobileBillingDataManager.get(), resourceProvider.get(), currentGroupAndUserService.get());
    return instance;
  }
}
