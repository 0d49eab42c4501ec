/*
 * Creates PostScoutHomePresenter instances from an SdkProvisions source that the nested Builder
 * collects and build() requires. Each providePresenter() call reads the router service from
 * provisions again, rejects a null through Preconditions.checkNotNullFromComponent, and returns a
 * new presenter. No presenter or service is kept between calls.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.postscout;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerPostScoutHomeInjector implements PostScoutHomeInjector {
  public final SdkProvisions provisions;

  private DaggerPostScoutHomeInjector(SdkProvisions provisionsParam) {
    this.provisions = provisionsParam;
  }

  @Override
  public PostScoutHomePresenter providePresenter() {
    RouterService routerService = provisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    return new PostScoutHomePresenter(routerService);
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public Builder setProvisions(SdkProvisions provisionsParam) {
      // Because null is rejected here, the build() check can only fail when this setter was never
      // called.
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    public PostScoutHomeInjector build() {
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerPostScoutHomeInjector(provisions);
    }
  }
}
