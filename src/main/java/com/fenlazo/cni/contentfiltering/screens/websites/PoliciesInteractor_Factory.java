/*
 * Builds PoliciesInteractor instances for dependency injection from a current group data manager,
 * a policies service and a controls service, each read from its own provider. Nothing is cached:
 * each get call asks every provider again and returns a new interactor.
 */
package com.fenlazo.cni.contentfiltering.screens.websites;

import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the PoliciesInteractor
 */
public final class PoliciesInteractor_Factory implements Factory<PoliciesInteractor> {
  public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;

  public final Provider<PoliciesService> policiesServiceProvider;

  public final Provider<ControlsService> controlsServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created while the factory
   * itself is built.
   */
  public PoliciesInteractor_Factory(
      Provider<CurrentGroupDataManager> currentGroupDataManagerProvider,
      Provider<PoliciesService> policiesServiceProvider,
      Provider<ControlsService> controlsServiceProvider) {
    this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
    this.policiesServiceProvider = policiesServiceProvider;
    this.controlsServiceProvider = controlsServiceProvider;
  }

  @Override
  public PoliciesInteractor get() {
    // The arguments must stay in the interactor constructor's order: group data manager, policies
    // service, then controls service.
    return new PoliciesInteractor(
        currentGroupDataManagerProvider.get(),
        policiesServiceProvider.get(),
        controlsServiceProvider.get());
  }
}
