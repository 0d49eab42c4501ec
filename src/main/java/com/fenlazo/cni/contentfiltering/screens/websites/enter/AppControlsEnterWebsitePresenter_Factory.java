/*
 * Factory that builds a new AppControlsEnterWebsitePresenter on each get() call, taking one value
 * from each of its seven providers. The providers are read at get() time, not in the constructor,
 * so each presenter gets whatever they return at that moment. The Integer block type is unboxed to
 * int, so a null from that provider throws a NullPointerException.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.enter;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.events.CFWebsitesEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppControlsEnterWebsitePresenter_Factory implements Factory<AppControlsEnterWebsitePresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<String> displayNameProvider;

  public final Provider<Integer> blockTypeProvider;

  public final Provider<PoliciesInteractor> policiesInteractorProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<CFWebsitesEvents> cfWebsitesEventsProvider;

  public final Provider<HomeNetworkEnrollmentService> homeNetworkEnrollmentServiceProvider;

  public AppControlsEnterWebsitePresenter_Factory(Provider<String> userIdProvider,
      Provider<String> displayNameProvider, Provider<Integer> blockTypeProvider,
      Provider<PoliciesInteractor> policiesInteractorProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<CFWebsitesEvents> cfWebsitesEventsProvider,
      Provider<HomeNetworkEnrollmentService> homeNetworkEnrollmentServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.displayNameProvider = displayNameProvider;
    this.blockTypeProvider = blockTypeProvider;
    this.policiesInteractorProvider = policiesInteractorProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.cfWebsitesEventsProvider = cfWebsitesEventsProvider;
    this.homeNetworkEnrollmentServiceProvider = homeNetworkEnrollmentServiceProvider;
  }

  @Override
  public AppControlsEnterWebsitePresenter get() {
    // Argument order must match the presenter constructor: user id, display name, block type,
    // policies interactor, enrollment state manager, events, then home network enrollment service.
    // The two String providers are told apart only by their position.
    return new AppControlsEnterWebsitePresenter(
        userIdProvider.get(),
        displayNameProvider.get(),
        blockTypeProvider.get().intValue(),
        policiesInteractorProvider.get(),
        enrollmentStateManagerProvider.get(),
        cfWebsitesEventsProvider.get(),
        homeNetworkEnrollmentServiceProvider.get());
  }
}
