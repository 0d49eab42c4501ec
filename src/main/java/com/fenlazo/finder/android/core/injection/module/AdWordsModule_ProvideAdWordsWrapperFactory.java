/*
 * Dagger factory that asks AdWordsModule for its wrapper on each get() call and rejects a null
 * result.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.util.AdWordsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdWordsModule_ProvideAdWordsWrapperFactory implements Factory<AdWordsWrapper> {
  private final AdWordsModule module;

  public AdWordsModule_ProvideAdWordsWrapperFactory(AdWordsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AdWordsWrapper get() {  
    // A null from the module raises NullPointerException carrying this message rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(
    module.provideAdWordsWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdWordsWrapper> create(AdWordsModule module) {  
    return new AdWordsModule_ProvideAdWordsWrapperFactory(module);
  }
}
