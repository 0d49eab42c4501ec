/*
 * Builds a SendLinkPresenter from eight providers, one per constructor argument. On every get() it
 * calls each provider in argument order. It passes the results straight to the constructor and
 * caches nothing, so repeated calls build separate presenters. The PairAllSource and Boolean
 * providers can be the module-backed factories in this package, which gives the presenter the
 * screen's own source and premium flag.
 */
package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.pairall.PairAllSource;
import com.fenlazo.pairall.analytics.FamilyPairEvent;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.pairall.PairAllService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLinkPresenter_Factory implements Factory<SendLinkPresenter> {
  public final Provider<ABExperimentService> abExperimentServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<PairAllService> pairAllServiceProvider;

  public final Provider<PairAllSource> pairAllSourceProvider;

  public final Provider<PairingExperimentStore> pairingExperimentStoreProvider;

  public final Provider<Boolean> showPremiumProvider;

  public final Provider<FamilyPairEvent> familyPairEventProvider;

  /**
   * Stores the providers rather than their values, so no dependency is resolved until get() runs.
   */
  public SendLinkPresenter_Factory(Provider<ABExperimentService> abExperimentServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<PairAllService> pairAllServiceProvider,
      Provider<PairAllSource> pairAllSourceProvider,
      Provider<PairingExperimentStore> pairingExperimentStoreProvider,
      Provider<Boolean> showPremiumProvider,
      Provider<FamilyPairEvent> familyPairEventProvider) {
    this.abExperimentServiceProvider = abExperimentServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.pairAllServiceProvider = pairAllServiceProvider;
    this.pairAllSourceProvider = pairAllSourceProvider;
    this.pairingExperimentStoreProvider = pairingExperimentStoreProvider;
    this.showPremiumProvider = showPremiumProvider;
    this.familyPairEventProvider = familyPairEventProvider;
  }

  @Override
  public SendLinkPresenter get() {
    // Every provider is asked again on each call, so an unscoped dependency gives each presenter
    // its own instance. The argument order here must match the SendLinkPresenter constructor
    // exactly; the two Provider<...> types that happen to share a type would otherwise be swapped
    // silently.
    return new SendLinkPresenter(abExperimentServiceProvider.get(), currentGroupAndUserServiceProvider.get(), enrollmentStateManagerProvider.get(), pairAllServiceProvider.get(), pairAllSourceProvider.get(), pairingExperimentStoreProvider.get(), showPremiumProvider.get(), familyPairEventProvider.get());
  }
}
