/*
 * Supplies the incomplete flag to the Dagger graph by reading the module on every get call, boxing
 * the primitive into a Boolean.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import dagger.internal.Factory;

public final class AppControlsPairContract_IncompleteModule_ProvideIncompleteFactory implements Factory<Boolean> {
  public final AppControlsPairContract.IncompleteModule module;

  public AppControlsPairContract_IncompleteModule_ProvideIncompleteFactory(
      AppControlsPairContract.IncompleteModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.isIncomplete();
  }
}
