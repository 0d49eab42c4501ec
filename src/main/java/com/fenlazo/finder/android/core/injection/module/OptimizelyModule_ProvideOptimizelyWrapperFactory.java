/*
 * Dagger factory that asks OptimizelyModule for a wrapper each time get() is called, without
 * caching, and rejects null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptimizelyModule_ProvideOptimizelyWrapperFactory implements Factory<OptimizelyWrapper> {
  private final OptimizelyModule module;

  public OptimizelyModule_ProvideOptimizelyWrapperFactory(OptimizelyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OptimizelyWrapper get() {  
    // Because the module method constructs a new wrapper per call, each get() here yields a fresh
    // instance.
    return Preconditions.checkNotNull(
    module.provideOptimizelyWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OptimizelyWrapper> create(OptimizelyModule module) {  
    return new OptimizelyModule_ProvideOptimizelyWrapperFactory(module);
  }
}
