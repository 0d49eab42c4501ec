/*
 * Dagger factory returning the FinderMapActivity held by its module, checked for null, on each
 * get() call.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.FinderMapActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinderMapModule_ProvideViewFactory implements Factory<FinderMapActivity> {
  private final FinderMapModule module;

  public FinderMapModule_ProvideViewFactory(FinderMapModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FinderMapActivity get() {  
    // A null activity raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinderMapActivity> create(FinderMapModule module) {  
    // Static entry point that only wraps the module in a new factory.
    return new FinderMapModule_ProvideViewFactory(module);
  }
}
