/*
 * Creates OfflinePresenter instances from an SdkProvisions source that the nested Builder
 * collects. build() requires that source to be set. providePresenter() then reads the connectivity
 * service from it on every call, throws through Preconditions.checkNotNullFromComponent if that
 * service is null, and returns a new presenter.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.offline;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerOfflineInjector implements OfflineInjector {
  public final SdkProvisions provisions;

  private DaggerOfflineInjector(SdkProvisions provisionsParam) {
    this.provisions = provisionsParam;
  }

  @Override
  public OfflinePresenter providePresenter() {
    ConnectivityService connectivityService = provisions.connectivityService();
    Preconditions.checkNotNullFromComponent(connectivityService);
    return new OfflinePresenter(connectivityService);
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public Builder setProvisions(SdkProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    public OfflineInjector build() {
      // This fails only when setProvisions was never called, because that setter already throws on
      // null.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerOfflineInjector(provisions);
    }
  }
}
