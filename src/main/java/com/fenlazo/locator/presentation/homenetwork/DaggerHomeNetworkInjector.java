/*
 * Builds home-network presenters from an SdkProvisions component: the nested Builder takes the
 * component, build() creates the injector, and each getPresenter() call asks the component for its
 * RouterService and wraps it in a new HomeNetworkPresenter. Nothing is cached, so every call goes
 * back to the component and returns a separate presenter.
 */
package com.fenlazo.locator.presentation.homenetwork;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerHomeNetworkInjector implements HomeNetworkInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerHomeNetworkInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public HomeNetworkPresenter getPresenter() {
    // Fetched on each call rather than once at build time.
    RouterService routerService = sdkProvisions.routerService();
    // throws if the component handed back null
    Preconditions.checkNotNullFromComponent(routerService);
    return new HomeNetworkPresenter(routerService);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if(sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public HomeNetworkInjector build() {
      // throws if the provisions were never set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerHomeNetworkInjector(sdkProvisions);
    }
  }
}
