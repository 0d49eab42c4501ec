/*
 * Supplies the more-info type held by MoreInfoTypeModule as an Integer Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Factory;

public final class MoreInfoTypeModule_ProvideMoreInfoTypeFactory implements Factory<Integer> {
  public final MoreInfoTypeModule module;

  public MoreInfoTypeModule_ProvideMoreInfoTypeFactory(MoreInfoTypeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check; the module's value is returned as is on every get.
    return module.getMoreInfoType();
  }
}
