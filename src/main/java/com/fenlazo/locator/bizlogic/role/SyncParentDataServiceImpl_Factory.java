/*
 * Supplies SyncParentDataServiceImpl instances, holding one provider per constructor dependency
 * and resolving them only when get() runs. Four dependencies are fetched immediately, while the
 * premium service is handed over as a Lazy.
 */
package com.fenlazo.locator.bizlogic.role;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.enrollmentstate.EnrollmentStateManagerImpl;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.limits.LimitsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncParentDataServiceImpl_Factory implements Factory<SyncParentDataServiceImpl> {
  public final Provider<PremiumService> premiumServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  /**
   * Typed to the concrete EnrollmentStateManagerImpl rather than an interface, so this binding is
   * tied to that class.
   */
  public final Provider<EnrollmentStateManagerImpl> enrollmentStateManagerProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<LimitsService> limitsServiceProvider;

  public SyncParentDataServiceImpl_Factory(
      Provider<PremiumService> premiumServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<EnrollmentStateManagerImpl> enrollmentStateManagerProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<LimitsService> limitsServiceProvider) {
    this.premiumServiceProvider = premiumServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.limitsServiceProvider = limitsServiceProvider;
  }

  @Override
  public SyncParentDataServiceImpl get() {
    // Arguments follow the constructor's parameter order. The premium service is wrapped by
    // DoubleCheck.lazy, so its provider is not touched until the service first calls get() on it,
    // and that result is cached for this instance. The current group and user service, enrollment
    // state manager, user finder and limits service are obtained eagerly here, so a failure
    // building any of them surfaces from this get() rather than at first use.
    return new SyncParentDataServiceImpl(
        DoubleCheck.lazy(premiumServiceProvider),
        currentGroupAndUserServiceProvider.get(),
        enrollmentStateManagerProvider.get(),
        userFinderServiceProvider.get(),
        limitsServiceProvider.get());
  }
}
