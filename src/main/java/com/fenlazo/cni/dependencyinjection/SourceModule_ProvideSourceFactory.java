/*
 * Supplies the source string held by SourceModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SourceModule_ProvideSourceFactory implements Factory<String> {
  public final SourceModule module;

  public SourceModule_ProvideSourceFactory(SourceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSource(module);
  }

  /**
   * get delegates here, and callers can use this static form with only a module; a null source
   * throws NullPointerException.
   */
  public static String provideSource(SourceModule instance) {
    String source = instance.getSource();
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
