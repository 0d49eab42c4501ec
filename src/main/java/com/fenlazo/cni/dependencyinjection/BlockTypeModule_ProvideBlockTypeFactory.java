package com.fenlazo.cni.dependencyinjection;

import f.d.c_2;

/**
 * Supplies the module's block type as an Integer, with no null check.
 */
public final class BlockTypeModule_ProvideBlockTypeFactory implements c_2<Integer> {
  public final BlockTypeModule module;

  public BlockTypeModule_ProvideBlockTypeFactory(BlockTypeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.getBlockType();
  }
}
