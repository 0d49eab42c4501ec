/*
 * Builds the OnboardingUtilsComponent, whose one accessor hands out a FinderCommonApis made by the
 * module's factory. The Builder must be given a FinderCommonApiModule before build(). initialize
 * then wraps the factory in DoubleCheck.provider, so the first finderCommonApi() call creates the
 * instance and every later call on the same component returns that same object.
 */
package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule_ProvideFinderCommonApiFactory;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnboardingUtils_OnboardingUtilsComponent
    implements OnboardingUtils.OnboardingUtilsComponent {
  private Provider<FinderCommonApis> finderCommonApiProvider;

  private DaggerOnboardingUtils_OnboardingUtilsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.finderCommonApiProvider =
        DoubleCheck.provider(
            FinderCommonApiModule_ProvideFinderCommonApiFactory.create(builder.module));
  }

  @Override
  public FinderCommonApis finderCommonApi() {
    return finderCommonApiProvider.get();
  }

  public static final class Builder {
    private FinderCommonApiModule module;

    private Builder() {}

    public OnboardingUtils.OnboardingUtilsComponent build() {
      // The check happens here rather than in the setter, so calling build() without
      // finderCommonApiModule(...) throws IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(
            FinderCommonApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingUtils_OnboardingUtilsComponent(this);
    }

    public Builder finderCommonApiModule(FinderCommonApiModule module) {
      // checkNotNull rejects null, so module stays null only when this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
