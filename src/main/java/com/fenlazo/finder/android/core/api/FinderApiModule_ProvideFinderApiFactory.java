package com.fenlazo.finder.android.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the finder API; it delegates to the module on every get (the component keeps the
 * one instance through DoubleCheck).
 */
public final class FinderApiModule_ProvideFinderApiFactory implements Factory<FinderApi> {
  private final FinderApiModule module;

  public FinderApiModule_ProvideFinderApiFactory(FinderApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FinderApi get() {
    return Preconditions.checkNotNull(
        module.provideFinderApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinderApi> create(FinderApiModule module) {
    return new FinderApiModule_ProvideFinderApiFactory(module);
  }
}
