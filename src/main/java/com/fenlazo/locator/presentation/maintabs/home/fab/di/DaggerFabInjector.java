/*
 * Builds FabPresenter instances from an SdkProvisions object supplied through the Builder. Callers
 * set the provisions, then build, then call getPresenter, which fetches a click handler from the
 * provisions on every call and fails if it is null. inject leaves the view unchanged.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab.di;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.maintabs.home.fab.FabClickHandler;
import com.fenlazo.locator.presentation.maintabs.home.fab.FabPresenter;
import com.fenlazo.locator.presentation.maintabs.home.fab.FabView;

import dagger.internal.Preconditions;

public final class DaggerFabInjector implements FabInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerFabInjector(
      SdkProvisions sdkProvisionsParam) {

    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public void inject(FabView view) {

  }

  @Override
  public FabPresenter getPresenter() {
    FabClickHandler clickHandler = sdkProvisions.fabClickHandler();
    // Throws if the provisions return a null handler, before any presenter is created.
    Preconditions.checkNotNullFromComponent(clickHandler);
    return new FabPresenter(clickHandler);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public FabInjector build() {
      // build fails when sdkProvisions was never set on the builder.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFabInjector(
          sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      // Null is rejected immediately, so build later sees either a real value or an unset field.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
