/*
 * Exposes the ownerMdn String from OwnerMdnModule; get forwards to a static helper, so the same
 * null-checked lookup can be used without a factory instance.
 */
package com.fenlazo.signin.att.internal.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OwnerMdnModule_ProvideOwnerMdnFactory implements Factory<String> {
  public final OwnerMdnModule module;

  public OwnerMdnModule_ProvideOwnerMdnFactory(OwnerMdnModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return requireOwnerMdn(module);
  }

  /**
   * Reads getOwnerMdn from the given module and returns it, or throws NullPointerException when it
   * is null.
   */
  public static String requireOwnerMdn(OwnerMdnModule instance) {
    String ownerMdn = instance.getOwnerMdn();
    Preconditions.checkNotNull(ownerMdn, "Cannot return null from a non-@Nullable @Provides method");
    return ownerMdn;
  }
}
