/*
 * Supplies an ABExperimentService by calling ServicesModule.getAbExperimentService on each get,
 * leaving any reuse of the instance to the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_AbExperimentServiceFactory implements Factory<ABExperimentService> {
  public final ServicesModule module;

  public ServicesModule_AbExperimentServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ABExperimentService get() {
    ABExperimentService service = module.getAbExperimentService();
    // A null service is turned into a NullPointerException carrying this message instead of being
    // returned.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
