/*
 * Dagger factory that obtains the common API client from FinderCommonApiModule on each get() call
 * and refuses null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinderCommonApiModule_ProvideFinderCommonApiFactory implements Factory<FinderCommonApis> {
  private final FinderCommonApiModule module;

  public FinderCommonApiModule_ProvideFinderCommonApiFactory(FinderCommonApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FinderCommonApis get() {  
    // Each call also triggers the module's URL update step, since that runs before the module's
    // cache check.
    return Preconditions.checkNotNull(
    module.provideFinderCommonApis(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinderCommonApis> create(FinderCommonApiModule module) {  
    return new FinderCommonApiModule_ProvideFinderCommonApiFactory(module);
  }
}
