/*
 * Provides NetworkLocationMoreInfoPresenter objects from eight javax.inject providers, one for
 * each constructor argument. Each get() asks every provider for a value again and builds a new
 * presenter. Here CFOnboardingEvents comes from a provider like every other argument, whereas the
 * injector constructs it directly.
 */
package com.fenlazo.locator.presentation.networklocation;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkLocationMoreInfoPresenter_Factory implements Factory<NetworkLocationMoreInfoPresenter> {
  /**
   * The string and flag providers supply the presenter's first two arguments, and the service
   * providers follow in constructor order.
   */
  public final Provider<String> nameProvider;
  public final Provider<Boolean> enabledProvider;
  public final Provider<UserFinderService> userFinderServiceProvider;
  public final Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;
  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;
  public final Provider<MeService> meServiceProvider;
  public final Provider<PairingActionResolver> pairingActionResolverProvider;
  public final Provider<CFOnboardingEvents> onboardingEventsProvider;

  public NetworkLocationMoreInfoPresenter_Factory(Provider<String> nameProvider, Provider<Boolean> enabledProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<CurrentGroupAndUserService> groupAndUserServiceProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider, Provider<MeService> meServiceProvider,
      Provider<PairingActionResolver> pairingActionResolverProvider, Provider<CFOnboardingEvents> onboardingEventsProvider) {

    this.nameProvider = nameProvider;
    this.enabledProvider = enabledProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.groupAndUserServiceProvider = groupAndUserServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.meServiceProvider = meServiceProvider;
    this.pairingActionResolverProvider = pairingActionResolverProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
  }

  @Override
  public NetworkLocationMoreInfoPresenter get() {
    // Providers are called left to right in constructor order. If one of them throws, the later
    // ones are not called and no presenter is built.
    return new NetworkLocationMoreInfoPresenter(nameProvider.get(), enabledProvider.get(), userFinderServiceProvider.get(), groupAndUserServiceProvider.get(), enrollmentStateManagerProvider.get(), meServiceProvider.get(), pairingActionResolverProvider.get(), onboardingEventsProvider.get());
  }


}
