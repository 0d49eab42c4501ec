package com.fenlazo.cni.dependencyinjection;

import f.d.c_2;

/**
 * Supplies the module's more-info type as an Integer, with no null check.
 */
public final class MoreInfoTypeModule_ProvideMoreInfoTypeFactory implements c_2<Integer> {
  public final MoreInfoTypeModule module;

  public MoreInfoTypeModule_ProvideMoreInfoTypeFactory(MoreInfoTypeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.getMoreInfoType();
  }
}
