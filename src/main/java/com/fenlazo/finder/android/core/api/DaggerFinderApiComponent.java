/*
 * Dagger component that exposes a single FinderApi produced by FinderApiModule. The builder
 * creates a default FinderApiModule when none was supplied. The provider is wrapped so every get
 * call returns the same object.
 */
package com.fenlazo.finder.android.core.api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFinderApiComponent implements FinderApiComponent {
  private Provider<FinderApi> finderApiProvider;

  private DaggerFinderApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FinderApiComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory: the first get call invokes the module's provider method,
    // and later calls return that same FinderApi.
    this.finderApiProvider =
        DoubleCheck.provider(FinderApiModule_ProvideFinderApiFactory.create(builder.module));
  }

  @Override
  public FinderApi get() {
    return finderApiProvider.get();
  }

  public static final class Builder {
    private FinderApiModule module;

    private Builder() {}

    public FinderApiComponent build() {
      if (module == null) {
        this.module = new FinderApiModule();
      }
      return new DaggerFinderApiComponent(this);
    }

    public Builder finderApiModule(FinderApiModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
