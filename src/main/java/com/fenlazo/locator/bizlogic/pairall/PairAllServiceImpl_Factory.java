/*
 * Builds PairAllServiceImpl from four collaborators: the single device service, the current group
 * and user service, the user finder service and the enrollment state manager. Each get() resolves
 * all four providers and constructs a new service; the factory holds only the providers, so it can
 * be created without touching any dependency.
 */
package com.fenlazo.locator.bizlogic.pairall;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairAllServiceImpl_Factory implements Factory<PairAllServiceImpl> {
  public final Provider<SingleDeviceService> singleDeviceServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public PairAllServiceImpl_Factory(Provider<SingleDeviceService> singleDeviceServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider) {
    this.singleDeviceServiceProvider = singleDeviceServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
  }

  @Override
  public PairAllServiceImpl get() {
    // Arguments follow the constructor's parameter order and are resolved left to right; if any
    // provider throws, construction stops before the later providers are consulted.
    return new PairAllServiceImpl(singleDeviceServiceProvider.get(), currentGroupAndUserServiceProvider.get(), userFinderServiceProvider.get(), enrollmentStateManagerProvider.get());
  }
}
