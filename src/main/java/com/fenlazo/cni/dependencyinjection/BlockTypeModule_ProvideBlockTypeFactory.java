/*
 * Supplies the block type held by BlockTypeModule as an Integer Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Factory;

public final class BlockTypeModule_ProvideBlockTypeFactory implements Factory<Integer> {
  public final BlockTypeModule module;

  public BlockTypeModule_ProvideBlockTypeFactory(BlockTypeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check is made, so whatever the module returns, null included, is passed on.
    return module.getBlockType();
  }
}
